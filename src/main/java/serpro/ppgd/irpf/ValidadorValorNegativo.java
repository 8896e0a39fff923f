/*
 * Flags a Valor field whose content is below zero.
 */
package serpro.ppgd.irpf;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

public final class ValidadorValorNegativo extends ValidadorDefault {
  public ValidadorValorNegativo(byte severidade) {
    super((byte) 3);
  }

  public final RetornoValidacao validarImplementado() {
    Valor info = (Valor) getInformacao();
    // Compares against "0,00" in comma-decimal form: -1,50 yields "Valor negativo", while 0,00 or
    // more returns null instead of a result object.
    if (info.comparacao("<", "0,00")) {
      return new RetornoValidacao("Valor negativo", getSeveridade());
    }
    return null;
  }
}
