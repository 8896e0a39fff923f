package serpro.ppgd.irpf.saida;

import classes.DateYearValidator;

import serpro.ppgd.irpf.BaseValidator;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;

final class NonResidenceDateValidator extends BaseValidator {
    private Saida saida;

    NonResidenceDateValidator(Saida saida, byte severidade) {
        super((byte) 3);
        this.saida = saida;
    }

    @Override
    public final RetornoValidacao validarImplementado() {
        // This is the non-resident counterpart of the resident date check, against the same year.
        // An empty non-resident date passes.
        return !this.saida.dtCondicaoNaoResidente.isVazio() ? DateYearValidator.validar(this.getInformacao(), Integer.valueOf(ConstantesGlobais.ANO_BASE_SEGUINTE).intValue()) : null;
    }
}
