/*
 * Checks the dependent or alimentando name of a payment, skipping titular and padrão types. For
 * other types it sets a message and short field name that match the type, then hands the check
 * itself to the Validacao superclass.
 */
package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Validador do nome do dependente ou do alimentando.
 */
final class ValidadorNomeDependenteAlimentando extends Validacao {
  /**
   * Pagamento.
   */
  private Pagamento pagamento = null;

  /**
   * Construtor.
   *
   * @param pagamento Pagamento.
   * @param severidade Severidade.
   */
  ValidadorNomeDependenteAlimentando(Pagamento pagamento, byte severidade) {
    super((byte) 3);
    this.pagamento = pagamento;
  }

  /**
   * Valida o nome.
   *
   * @return Retorno da Validação
   */
  @Override()
  public final RetornoValidacao validarImplementado() {
    String tipo = pagamento.getTipo().asString();

    // Titular and padrão payments carry no dependent or alimentando, so nothing is checked.
    if (tipo.equals(Pagamento.TIPO_TITULAR) || tipo.equals(Pagamento.TIPO_PADRAO)) {
      return null;
    }

    String mensagem;

    if (tipo.equals(Pagamento.TIPO_DEPENDENTE)) {
      String[] parametros = {"dependente"};
      mensagem = Mensagens.getMensagem("pagamento_nome_dependente_alimentando_branco", parametros);
      // The short name is rewritten on the validated field at each call, so it follows the current
      // type.
      getInformacao().setNomeCampoCurto("Nome do dependente");
    } else {
      // Any other type, alimentando included, takes this branch.
      String[] parametros = {"alimentando"};
      mensagem = Mensagens.getMensagem("pagamento_nome_dependente_alimentando_branco", parametros);
      getInformacao().setNomeCampoCurto("Nome do alimentando");
    }

    setMensagemValidacao(mensagem);

    return super.validarImplementado();
  }
}
