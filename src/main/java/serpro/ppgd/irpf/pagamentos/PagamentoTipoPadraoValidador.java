/*
 * Flags a payment whose type is the standard type while its code is outside a fixed list of 19
 * codes (30, 31, 33, 34, 40 to 43, 50, 60 to 62, 66, 70, 71, 76, 80, 81, 99). The failure is a
 * bare severity-3 result with no message text; any other combination returns null. The field name
 * given at construction goes to the non-null base validator.
 */
package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Verifica se o campo tipo está preenchido com "pagamento padrão" e o campo código não está entre os códigos listados.
 *
 * */
//-------------------------------
final class PagamentoTipoPadraoValidador extends ValidadorNaoNulo 
//-------------------------------
{
  private Pagamento pagamento;

  //==========================================================================================================
  PagamentoTipoPadraoValidador(Pagamento pagamento, byte gravidade, String campo)
  //----------------------------------------------------------------------------------------------------------
  {
    super((byte) 3, campo);
    this.pagamento = pagamento;
  }

  //===============================================
  @Override
  public final RetornoValidacao validarImplementado()
  //-----------------------------------------------
  {
    // The code text is compared exactly, so a value such as "3" does not match "30" or "33".
    String codigo = pagamento.getCodigo().asString();
    // The code checks come first, so the type is read only when the code is outside the list.
    // Example: code "10" with the standard type fails; code "30" with the standard type, or code
    // "10" with another type, passes.
    if (
      !codigo.equals("30") &&
      !codigo.equals("31") &&
      !codigo.equals("33") &&
      !codigo.equals("34") &&
      !codigo.equals("40") &&
      !codigo.equals("41") &&
      !codigo.equals("42") &&
      !codigo.equals("43") &&
      !codigo.equals("50") &&
      !codigo.equals("60") &&
      !codigo.equals("61") &&
      !codigo.equals("62") &&
      !codigo.equals("66") &&
      !codigo.equals("70") &&
      !codigo.equals("71") &&
      !codigo.equals("76") &&
      !codigo.equals("80") &&
      !codigo.equals("81") &&
      !codigo.equals("99") &&
      pagamento.getTipo().asString().equals(Pagamento.TIPO_PADRAO) 
    )
    {
      return new RetornoValidacao((byte) 3);
    }
    return null;
  }
}
