package serpro.ppgd.irpf.saida;

import classes.DateYearValidator;

import serpro.ppgd.irpf.BaseValidator;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;

final class ResidenceDateValidator extends BaseValidator {
    private Saida saida;

    ResidenceDateValidator(Saida saida, byte severidade) {
        super((byte) 3);
        this.saida = saida;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // The date is checked against ANO_BASE_SEGUINTE, and only once the resident-condition date
        // is filled. An empty date is not flagged here.
        return !this.saida.dtCondicaoResidente.isVazio() ? DateYearValidator.validar(this.getInformacao(), Integer.valueOf(ConstantesGlobais.ANO_BASE_SEGUINTE).intValue()) : null;
    }
}
