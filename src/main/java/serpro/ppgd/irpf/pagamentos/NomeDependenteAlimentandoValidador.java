/*
 * Requires the dependent or alimony recipient name for payments whose type is neither titular nor
 * default, adjusting the message and short field label to the type.
 */
package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;
import classes.Mensagens;

/**
 * Nome do dependente não preenchido.
 */
final class NomeDependenteAlimentandoValidador extends ValidadorNaoNulo {
  private Pagamento pagamento;
  
  NomeDependenteAlimentandoValidador(Pagamento pagamento, byte severidade) {
    super((byte) 3);
    this.pagamento = pagamento;
  }  
    
  public final RetornoValidacao validarImplementado() {

    String tipo = pagamento.getTipo().asString();
      
    /* Não é necessário validar qualquer campo do Tipo Padrão */
    if (tipo.equals(Pagamento.TIPO_TITULAR) || tipo.equals(Pagamento.TIPO_PADRAO)) {
      return null;
    }

    String mensagemErro;
    if (tipo.equals(Pagamento.TIPO_DEPENDENTE)) {
      mensagemErro = Mensagens.getMensagem("pagamento_nome_dependente_alimentando_branco",new String[]{"dependente"});
      // Any type other than dependent reaching here gets the alimony wording.
      this.getInformacao().setNomeCampoCurto("Nome do dependente");
    } else {
      mensagemErro = Mensagens.getMensagem("pagamento_nome_dependente_alimentando_branco",new String[]{"alimentando"});
      this.getInformacao().setNomeCampoCurto("Nome do alimentando");      
    }

    this.setMensagemValidacao(mensagemErro);
    // The message and label are set before the inherited non-null check, which then decides
    // whether to return them.
    return super.validarImplementado();
  }  
}
