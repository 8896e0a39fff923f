/*
 * Clears monthly income from individuals before a given month, for the holder and each dependent
 * in the declaration, whenever the watched value changes. The month is read from characters 2 and
 * 3 of the new value.
 */
package serpro.ppgd.irpf.saida;

import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

final class RendPFMonthClearer extends Observador {
    private final DeclaracaoIRPF declaracao;

    RendPFMonthClearer(Saida saida, DeclaracaoIRPF declaracao) {
        this.declaracao = declaracao;
    }

    public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
        RendPF rendPF;
        ColecaoRendPFDependente rendPFDependentes;
        // A start month of 1 leaves the loop empty, so a blank value clears nothing.
        int mesInicialZerar = 1;
        if (!valorNovo.toString().trim().isEmpty()) {
            mesInicialZerar = Integer.valueOf(valorNovo.toString().substring(2, 4).trim());
        }
        rendPF = this.declaracao.getRendPFTitular();
        rendPFDependentes = this.declaracao.getRendPFDependente();
        // The one-based month minus one bounds the zero-based indexes, so month 4 clears indexes 0
        // to 2, January to March.
        for (int i = 0; i < mesInicialZerar - 1; ++i) {
            rendPF.getMesRendPFPorIndice(i).clear();
            for (ObjetoNegocio item : (List<ObjetoNegocio>) (List) rendPFDependentes.recuperarLista()) {
                ItemRendPFDependente itemRendPFDependente = (ItemRendPFDependente) item;
                itemRendPFDependente.getRendimentos().getMesRendPFPorIndice(i).clear();
            }
        }
    }
}
