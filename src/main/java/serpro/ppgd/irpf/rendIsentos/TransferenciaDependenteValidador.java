/*
 * Rejects any item in the property-transfer auxiliary table whose type is "Dependente" while its
 * beneficiary CPF equals the declarant's own CPF. Both CPFs are compared as formatted text. The
 * first match ends the scan with one result; otherwise the method returns null.
 */
package serpro.ppgd.irpf.rendIsentos;

import classes.Mensagens;

import java.util.Iterator;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroTransferenciaPatrimonial;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class TransferenciaDependenteValidador extends ValidadorDefault {
    private RendIsentos rendIsentos;
    
    private final DeclaracaoIRPF declaracao;

    TransferenciaDependenteValidador(RendIsentos rendIsentos, byte severidade, DeclaracaoIRPF declaracao) {
        super((byte) 3);
        this.rendIsentos = rendIsentos;
        this.declaracao = declaracao;
    }

    public final RetornoValidacao validarImplementado() {
        for (Iterator i = rendIsentos.transferenciasQuadroAuxiliar.recuperarLista().iterator(); i.hasNext();) {
            ItemQuadroTransferenciaPatrimonial item = (ItemQuadroTransferenciaPatrimonial) i.next();
            // The type must read exactly "Dependente"; any other label skips the CPF test. The
            // declarant's CPF is fetched again for each dependent item, through the item list's
            // own getters.
            if (item.getTipo().getConteudoFormatado().equals("Dependente")
                    && item.getCpfBeneficiario().getConteudoFormatado().equals(declaracao.getIdentificadorDeclaracao().getCpf().getConteudoFormatado())) {
                return new RetornoValidacao(Mensagens.getMensagem("rendisentos_beneficiario_nao_dependente"), getSeveridade());
            }
        }

        return null;
    }
}
