/*
 * Flags a donation when another entry in the same collection has the same unformatted fund CNPJ.
 * Each entry of a duplicate pair fails its own check.
 */
package serpro.ppgd.irpf.eca;

import classes.Mensagens;

import java.util.Iterator;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class DuplicateFundDonationValidator extends ValidadorDefault {
    private EstatutoCriancaAdolescente statute;
    private final ColecaoEstatutoCriancaAdolescente donations;

    DuplicateFundDonationValidator(EstatutoCriancaAdolescente statute, byte ignored, ColecaoEstatutoCriancaAdolescente donations) {
        super((byte)3);
        this.statute = statute;
        this.donations = donations;
    }

    public final RetornoValidacao validarImplementado() {
        this.setMensagemValidacao(Mensagens.getMensagem("doacoes_eca_mais_de_uma_doacao_mesmo_fundo"));
        Iterator iterator = this.donations.itens().iterator();

        // Looks for another donation made to the same fund CNPJ
        ObjetoNegocio other;
        // Linear scan that stops at the first match. With an empty collection, or with no match,
        // the method returns null.
        do {
            if(!iterator.hasNext()) {
                return null;
            }

            other = (ObjetoNegocio)iterator.next();
        } while(this.statute == other || !this.statute.cnpjFundo.naoFormatado().equals(((EstatutoCriancaAdolescente)other).getCnpjFundo().naoFormatado()));

        return new RetornoValidacao(this.getMensagemValidacao(), this.getSeveridade());
    }
}
