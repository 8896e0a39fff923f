/*
 * Requires the amount paid once any other main field of the payment is filled, with a different
 * message for code 50.
 */
package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;
import classes.Mensagens;

/**
 * Valor Pago (R$) não preenchido.
 * 
 *
 */
final class ValorPagoValidador extends ValidadorNaoNulo {

  private Pagamento pagamento;

  ValorPagoValidador(Pagamento pagamento, byte severidade) {
    super((byte) 3);
    this.pagamento = pagamento;
  }

  /**
   * @see serpro.ppgd.negocio.ValidadorBasico#validarImplementado()
   */
  public final RetornoValidacao validarImplementado() {
	  // pagamento totalmente vazio nao exige o valor pago
	  if (pagamento.getCodigo().isVazio()
			  && pagamento.getNomeBeneficiario().isVazio()
			  && pagamento.getNiBeneficiario().isVazio()
			  && pagamento.getParcelaNaoDedutivel().isVazio()) {
		  // A fully blank row passes so an empty line raises no error; the amount itself is not
		  // part of this check.
		  return null;
	  }
	  String mensagemErro = null;
	  if (pagamento.getCodigo().asString().equals("50")) {
		  mensagemErro = Mensagens.getMensagem("pagamento_empregado_valor_pago_branco");
	  } else {
		  mensagemErro = Mensagens.getMensagem("pagamento_valor_pago_branco");            
	  }
	  this.setMensagemValidacao(mensagemErro);
	  // The inherited non-null check returns the chosen message only when the amount is empty.
	  return super.validarImplementado();
  }
}
