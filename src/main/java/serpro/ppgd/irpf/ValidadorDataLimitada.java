/*
 * Date validator that passes the formatted content, the inherited anoLimite and the flag true to
 * Validador.validarData.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.Validador;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorData;

public final class ValidadorDataLimitada extends ValidadorData {
  public ValidadorDataLimitada(byte severidade) {
    super((byte) 3);
  }

  public ValidadorDataLimitada(byte severidade, int anoLimite) {
    // The constructors differ only in whether a year limit is given to the superclass.
    super((byte) 3, anoLimite);
  }

  public final RetornoValidacao validarImplementado() {
    return Validador.validarData(getInformacao()
        .getConteudoFormatado(), anoLimite, true);
  }
}
