/*
 * Clears monthly data after a given month whenever the watched value changes, for the holder and
 * each dependent. The data cleared is income from individuals, investment fund months and variable
 * income gains, all reached through the declaration passed at construction. The month comes from
 * the new value's characters at index 2 and 3, and a blank value clears nothing.
 */
package serpro.ppgd.irpf.saida;

import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.rendavariavel.ColecaoFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.RendaVariavel;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

final class MonthlyIncomeClearer extends Observador {
    private final DeclaracaoIRPF declaracao;

    MonthlyIncomeClearer(Saida saida, DeclaracaoIRPF declaracao) {
        this.declaracao = declaracao;
    }

    public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
        RendPF rendPF;
        ColecaoRendPFDependente rendPFDependentes;
        FundosInvestimentos fundosInvestimentos;
        ColecaoFundosInvestimentosDependente colecaoFundosInvestimentosDependente;
        RendaVariavel rendaVariavel;
        ColecaoRendaVariavelDependente rendaVariavelDependentes;
        // 12 is one past the last zero-based month index, so the loop below does nothing when the
        // new value is blank.
        int mesInicialZerar = 12;
        if (!valorNovo.toString().trim().isEmpty()) {
            // Characters 2 and 3 are read as a one-based month and used directly as a zero-based
            // start index, so month 3 clears indexes 3 to 11, April to December. The value needs
            // at least four characters, and a non-numeric month throws NumberFormatException.
            mesInicialZerar = Integer.valueOf(valorNovo.toString().substring(2, 4).trim());
        }
        rendPF = this.declaracao.getRendPFTitular();
        rendPFDependentes = this.declaracao.getRendPFDependente();
        fundosInvestimentos = this.declaracao.getFundosInvestimentos();
        colecaoFundosInvestimentosDependente = this.declaracao.getFundosInvestimentosDependente();
        rendaVariavel = this.declaracao.getRendaVariavel();
        rendaVariavelDependentes = this.declaracao.getRendaVariavelDependente();
        for (int i = mesInicialZerar; i < 12; ++i) {
            rendPF.getMesRendPFPorIndice(i).clear();
            fundosInvestimentos.getMeses()[i].clear();
            rendaVariavel.getGanhosPorIndice(i).clear();
            // The dependent lists are re-read for every month in the loop. The raw casts rely on
            // each list holding only dependent items of the matching type.
            for (ObjetoNegocio item : (List<ObjetoNegocio>) (List) rendPFDependentes.recuperarLista()) {
                ItemRendPFDependente itemRendPFDependente = (ItemRendPFDependente) item;
                itemRendPFDependente.getRendimentos().getMesRendPFPorIndice(i).clear();
            }
            for (ObjetoNegocio colecaoFundosInvestimentosDependentes : (List<ObjetoNegocio>) (List) colecaoFundosInvestimentosDependente.recuperarLista()) {
                ItemFundosInvestimentosDependente itemFundosInvestimentosDependente = (ItemFundosInvestimentosDependente) colecaoFundosInvestimentosDependentes;
                itemFundosInvestimentosDependente.getFundosInvestimentos().getMeses()[i].clear();
            }
            for (ObjetoNegocio rendaVariavelDependente : (List<ObjetoNegocio>) (List) rendaVariavelDependentes.recuperarLista()) {
                ItemRendaVariavelDependente itemRendaVariavelDependente = (ItemRendaVariavelDependente) rendaVariavelDependente;
                itemRendaVariavelDependente.getRendaVariavel().getGanhosPorIndice(i).clear();
            }
        }
    }
}
