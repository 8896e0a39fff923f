/*
 * Rejects the donation collection when its gross incentive total is greater than the available
 * donation amount plus the net incentive total.
 */
package serpro.ppgd.irpf.eca;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

final class DonationLimitValidator extends ValidadorDefault {
    private ColecaoEstatutoCriancaAdolescente donations;

    DonationLimitValidator(ColecaoEstatutoCriancaAdolescente donations, byte ignored) {
        super((byte)3);
        this.donations = donations;
    }

    public final RetornoValidacao validarImplementado() {
        Valor limit = new Valor();
        limit.append('+', this.donations.valorDisponivelDoacao);
        limit.append('+', this.donations.totalDeducaoIncentivoLiquido);
        // The message is built on every call, even when the check passes, so it always shows the
        // latest totals.
        this.setMensagemValidacao(Mensagens.getMensagem("doacoes_eca_total_doacao_excedido", new String[]{this.donations.totalDeducaoIncentivoBruto.formatado(), limit.formatado()}));
        // Example: available 300 and net 200 give a limit of 500. A gross total of 600 fails,
        // while exactly 500 passes.
        return this.donations.totalDeducaoIncentivoBruto.comparacao(">", limit)?new RetornoValidacao(this.getMensagemValidacao(), this.getSeveridade()):null;
    }
}
