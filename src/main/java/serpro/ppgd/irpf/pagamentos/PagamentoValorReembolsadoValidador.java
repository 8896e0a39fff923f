/*
 * Fails a payment whose non-deductible share is greater than its paid value, but only for 23
 * codes: 01, 02, 09 to 22, 26, 30, 31, 33, 34, 41 and 50. A match yields a severity-3 result
 * carrying the reimbursed-value message; other codes, or a share not above the paid value, return
 * null.
 */
package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 *  Verifica se no registro de um pagamento cujo código está entre os códigos listados, o campo "Parcela não
 *  dedutível" está preenchido com um valor superior ao valor pago.
 *
 * */
//-------------------------------
final class PagamentoValorReembolsadoValidador extends ValidadorNaoNulo 
//-------------------------------
{
  private Pagamento pagamento;

  //==========================================================================================================
  PagamentoValorReembolsadoValidador(Pagamento pagamento, byte gravidade)
  //----------------------------------------------------------------------------------------------------------
  {
    super((byte) 3);
    this.pagamento = pagamento;
  }

  //===============================================
  @Override
  public final RetornoValidacao validarImplementado()
  //-----------------------------------------------
  {
    // The code is taken through getConteudoAtual(0) rather than asString, unlike the sibling
    // validators.
    String codigo = pagamento.getCodigo().getConteudoAtual(0);
    // Both conditions must hold, and the value comparison runs only for a listed code. Example:
    // code "10" with share 500 and paid 300 fails; share 300 and paid 300 passes, because the test
    // is strictly greater; code "40" passes whatever the values.
    if ((codigo.equals("01") ||
    		codigo.equals("02") ||
    		codigo.equals("09") ||
    		codigo.equals("10") || 
    		codigo.equals("11") || 
    		codigo.equals("12") || 
    		codigo.equals("13") || 
    		codigo.equals("14") ||
    		codigo.equals("15") ||
    		codigo.equals("16") ||
    		codigo.equals("17") ||
    		codigo.equals("18") ||
    		codigo.equals("19") ||
    		codigo.equals("20") ||
    		codigo.equals("21") ||
    		codigo.equals("22") ||
    		codigo.equals("26") ||
    		codigo.equals("30") ||
    		codigo.equals("31") ||
    		codigo.equals("33") ||
    		codigo.equals("34") ||
    		codigo.equals("41") ||
    		codigo.equals("50")) && pagamento.getParcelaNaoDedutivel().comparacao(">", pagamento.getValorPago()))
    {
      return new RetornoValidacao(Mensagens.getMensagem("pagamento_valor_reembolsado"), (byte) 3);
    }
    return null;
  }
}
