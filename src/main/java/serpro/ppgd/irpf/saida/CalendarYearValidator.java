/*
 * Requires a date to fall in the base year given by ConstantesGlobais.ANO_BASE. Empty dates, and
 * values whose raw string is not eight characters, pass without error.
 */
package serpro.ppgd.irpf.saida;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

import classes.Mensagens;

public final class CalendarYearValidator extends ValidadorDefault {
    public CalendarYearValidator(byte severidade) {
        super((byte) 3);
    }

    public final RetornoValidacao validarImplementado() {
        Data dtCondicaoResidencia = (Data) this.getInformacao();
        if (dtCondicaoResidencia.isVazio()) {
            return null;
        }
        if (dtCondicaoResidencia.asString().length() != 8) {
            return null;
        }
        // The last four of the eight characters are taken as the year, so "15032023" gives "2023",
        // which is then compared with the base year.
        String anoCondicaoResidente = dtCondicaoResidencia.asString().substring(4);
        return anoCondicaoResidente.equals(ConstantesGlobais.ANO_BASE) ? null : new RetornoValidacao(Mensagens.getMensagem("saida_dt_exclusivamente_ano_calendario", new String[]{ConstantesGlobais.ANO_BASE}), (byte) 3);
    }
}
