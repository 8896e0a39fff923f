/*
 * Rejects a payment whose beneficiary number has the same text as the declarant's CPF taken from
 * the payment's declaration identifier. On a match it returns a severity-3 result whose message is
 * filled with the beneficiary label looked up by payment code; otherwise it returns null.
 */
package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
  * Verifica se o CPF do beneficiário do pagamento é igual ao CPF do declarante.
 **/
//------------------------------------------
final class PagamentoCpfBeneficiarioValidador extends ValidadorDefault
//------------------------------------------
{
  private Pagamento pagamento;

  //============================================================================
  PagamentoCpfBeneficiarioValidador(Pagamento pessoa, byte gravidadeErro)
  //----------------------------------------------------------------------------
  {
    super((byte) 3);
    pagamento = pessoa;
  }

  //==================================================
  public final RetornoValidacao validarImplementado()
  //--------------------------------------------------
  {
    // Plain string equality of both fields' text: the two must match exactly, including any
    // formatting characters they hold.
    if (pagamento.getNiBeneficiario().asString().equals(pagamento.identificadorDeclaracao.getCpf().asString()))
    {
      return new RetornoValidacao(Mensagens.getMensagem(
    		  "pagamento_cpf_beneficiario_igual", 
    		  new String[]{Mensagens.getMensagem("cpf_cnpj_cod_beneficiario_"+pagamento.getCodigo())}
      ), (byte) 3);
    }
    else
    {
      return null;
    }
  }
}
