/*
 * Checks the fiscal-year field of the attached Informacao through FocoUtil.validarExercicio,
 * against ConstantesGlobais.EXERCICIO, which is parsed once at construction.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.FocoUtil;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public final class ExercicioValidator extends ValidadorDefault {

    private int exercicio;

    public ExercicioValidator(byte severidade) {
        super((byte)3);
        // A non-numeric EXERCICIO makes parseInt throw here, while the validator is being built.
        this.exercicio = Integer.parseInt(ConstantesGlobais.EXERCICIO);
    }

    public final RetornoValidacao validarImplementado() {
        RetornoValidacao validacao;
        if((validacao = FocoUtil.validarExercicio(this.getInformacao().getConteudoFormatado(), this.exercicio)) != null) {
            // The validator's own severity is set to the severity of the returned result, so
            // getSeveridade matches the last failure reported.
            this.setSeveridade(validacao.getSeveridade());
        }

        return validacao;
    }
}
