package serpro.ppgd.irpf.pagamentos;

import classes.Mensagens;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Quando o pagamento for de um dependente ou alimentando deve validar o nome do dependente.
 */
final class ValidadorDependenteAlimentando extends ValidadorDefault {

  /**
   * Pagamento.
   */
  private Pagamento pagamento = null;

  /**
   * Construtor.
   *
   * @param pagamento pagamento.
   * @param severidade severidade.
   */
  ValidadorDependenteAlimentando(Pagamento pagamento, byte severidade) {
    // The severidade argument is not used; the level is always 3.
    super((byte) 3);
    this.pagamento = pagamento;
  }

  /**
   * Valida implementada.
   * @return Retorno validação.
   */
  public final RetornoValidacao validarImplementado() {
    // Valida as informacoes sobre o dependente
    DeclaracaoIRPF declaracao = (DeclaracaoIRPF) this.pagamento.declaracaoRef.get();

    if (Pagamento.TIPO_DEPENDENTE.equals(this.pagamento.tipo.asString())) {
      // The payment is valid only if its name is found in the declaration's dependents list.
      if (!declaracao.getDependentes().isExisteNome(this.pagamento.getDependenteOuAlimentando().asString())) {
        return new RetornoValidacao(Mensagens.getMensagem("pagamento_dependente_nao_existe"),
                                    (byte) 3);
      }
    }

    if (Pagamento.TIPO_ALIMENTANDO.equals(this.pagamento.tipo.asString())) {
      // Alimentando payments are checked against the alimentandos list in the same way.
      if (!declaracao.getAlimentandos().isExisteNome(this.pagamento.getDependenteOuAlimentando().asString())) {
        return new RetornoValidacao(Mensagens.getMensagem("pagamento_alimentando_nao_existe"),
                                    (byte) 3);
      }
    }

    // Any other tipo passes this check.
    return null;
  }

}
