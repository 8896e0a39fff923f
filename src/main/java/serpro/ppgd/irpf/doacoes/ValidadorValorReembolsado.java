/*
 * Applies only to donations with code "41", flagging a non-deductible portion larger than the
 * amount paid. Any other code, or a portion equal to or below the paid amount, returns null.
 */
package serpro.ppgd.irpf.doacoes;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorValorReembolsado
  extends Validacao
{
  private Doacao doacao;

  ValidadorValorReembolsado(Doacao doacao, byte escopo)
  {
    super((byte) 3);
    this.doacao = doacao;
  }

  @Override
  public final RetornoValidacao validarImplementado()
  {
    // Uses the current content at index 0 of the code as a string for the text comparison below.
    String doacaoCodigo = this.doacao.getCodigo().getConteudoAtual(0);
    
    // Para o codigo 41, a parcela nao dedutivel nao pode superar o valor pago
    if((doacaoCodigo).equals("41"))
    {
       
        // Strict greater-than, so equal amounts pass: 100 against 100 is accepted, 150 against 100
        // is rejected.
        if(doacao.getParcelaNaoDedutivel().comparacao(">",doacao.getValorPago()))
        {
            return new RetornoValidacao(Mensagens.getMensagem("pagamento_valor_reembolsado"),(byte) 3);
        }
    }
     

    return null;
  }
}
