/*
 * When both residence-condition dates are filled and maisNova finds the residence date newer than
 * the non-residence date, it reports an error at severity 3. If either date is empty it returns
 * null.
 */
package serpro.ppgd.irpf.saida;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ResidenceDateOrderValidator extends ValidadorDefault {
    private Saida saida;

    ResidenceDateOrderValidator(Saida saida, byte severidade) {
        super((byte) 3);
        this.saida = saida;
    }

    public final RetornoValidacao validarImplementado() {
        return !this.saida.dtCondicaoNaoResidente.isVazio() && !this.saida.dtCondicaoResidente.isVazio() && this.saida.dtCondicaoResidente.maisNova(this.saida.dtCondicaoNaoResidente) ? new RetornoValidacao(Mensagens.getMensagem("saida_dt_condicao_residente_posterior"), (byte) 3) : null;
    }
}
