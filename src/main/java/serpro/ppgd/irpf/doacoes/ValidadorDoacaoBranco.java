/*
 * Skips donation records left wholly blank, and otherwise hands the check to the inherited
 * Validacao with the blank paid value message.
 */
package serpro.ppgd.irpf.doacoes;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorDoacaoBranco
  extends Validacao
{
  private Doacao doacao;

  ValidadorDoacaoBranco(Doacao doacao, byte escopo)
  {
    super((byte) 3);
    this.doacao = doacao;
  }

  @Override
  public final RetornoValidacao validarImplementado()
  {
    // Registro inteiramente em branco nao e validado
    if(doacao.getCodigo().isVazio() && doacao.getNomeBeneficiario().isVazio()&&doacao.getNiBeneficiario().isVazio()&&doacao.getParcelaNaoDedutivel().isVazio())
    {
       
        return null;
    }
    // The message is set on every call before delegating, so the inherited check runs with this
    // text.
    setMensagemValidacao(Mensagens.getMensagem("doacao_valor_pago_branco"));
    
    return super.validarImplementado();
  }
}
