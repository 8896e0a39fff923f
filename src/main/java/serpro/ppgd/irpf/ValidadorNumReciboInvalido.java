/*
 * Validates the current receipt number of a retificadora declaration, taken from the attached
 * Informacao.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

final class ValidadorNumReciboInvalido extends ValidadorDefault {
    /**
     * Used only to read the retificadora flag; the number itself comes from getInformacao().
     */
    private IdentificadorDeclaracao declaracao;

    ValidadorNumReciboInvalido(IdentificadorDeclaracao dec, byte severidade) {
        super((byte)3);
        this.declaracao = dec;
    }

    public final RetornoValidacao validarImplementado() {
        // A flag equal to Logico.NAO needs no receipt and passes. Any other value goes on to the
        // number check.
        if (this.declaracao.declaracaoRetificadora.asString().equals(Logico.NAO)) {
            return null;
        } else if (!this.getInformacao().asString().equals("000000000000") && Validador.validarNrRecibo(this.getInformacao().asString())) {
            return null;
        } else {
            // Reached when the number is all zeros or rejected by validarNrRecibo; the message
            // names the current exercise.
            return new RetornoValidacao(Mensagens.getMensagem("num_recibo_invalido", new String[]{ConstantesGlobais.EXERCICIO}), this.getSeveridade());
        }
    }
}
