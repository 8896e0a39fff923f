/*
 * Sums the values in the retirement exempt-portion auxiliary table per beneficiary, keyed by
 * formatted CPF, and flags every CPF whose total exceeds 21.282,43. All offending CPFs are joined
 * into one comma-separated list, so a single validation result names them all. If no CPF is over
 * the limit, or the table is empty, it returns null.
 */
package serpro.ppgd.irpf.rendIsentos;

import classes.Mensagens;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

final class AposentadoriaLimiteValidador extends ValidadorDefault {
    private RendIsentos rendIsentos;

    AposentadoriaLimiteValidador(RendIsentos rendIsentos, byte severidade) {
        super((byte) 3);
        this.rendIsentos = rendIsentos;
    }

    public final RetornoValidacao validarImplementado() {
        // Maps each formatted CPF string to its running total, so two items add to the same total
        // only when their formatted CPFs are equal.
        Map totalPorBeneficiario = new HashMap();

        for (Iterator i = rendIsentos.parcIsentaAposentadoriaQuadroAuxiliar.itens().iterator(); i.hasNext();) {
            ItemQuadroTransporteDetalhado item = (ItemQuadroTransporteDetalhado) i.next();
            // The first item seen for a CPF creates a new Valor, and the add below then builds on
            // it; e.g. items of 15.000,00 and 7.000,00 for one CPF total 22.000,00 and that CPF is
            // flagged.
            if (!totalPorBeneficiario.containsKey(item.getCpfBeneficiario().formatado())) {
                totalPorBeneficiario.put(item.getCpfBeneficiario().formatado(), new Valor());
            }

            ((Valor) totalPorBeneficiario.get(item.getCpfBeneficiario().formatado())).append('+', item.getValor());
        }

        StringBuffer mensagemErro = new StringBuffer();

        for (Iterator i = totalPorBeneficiario.keySet().iterator(); i.hasNext();) {
            String cpf = (String) i.next();
            if (((Valor) totalPorBeneficiario.get(cpf)).comparacao(">", "21.282,43")) {
                // A separator goes in only before the second and later CPFs, giving "A, B".
                // Because the keys come from a HashMap, the listed order need not match the order
                // of entry.
                if (mensagemErro.length() > 0) {
                    mensagemErro.append(", ");
                }
                mensagemErro.append(cpf);
            }
        }

        if (mensagemErro.length() > 0) {
            return new RetornoValidacao(Mensagens.getMensagem("rendisentos_aposentadoria_limite", new String[]{"21.282,43", mensagemErro.toString()}),
                    getSeveridade());
        }

        return null;
    }
}
