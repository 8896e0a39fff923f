/*
 * Checks that the dependent or alimony recipient named in a payment exists, by name, in the
 * declaration's matching list, and returns a severity-3 message otherwise; other types pass.
 */
package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import classes.Mensagens;

/**
 * Dependente não existe.
 *
 */
final class DependenteAlimentandoExisteValidador extends ValidadorDefault {
  private Pagamento pagamento;  
  
  DependenteAlimentandoExisteValidador(Pagamento pagamento, byte severidade) {
    super((byte) 3);
    this.pagamento = pagamento;
  }  

  /**
   * @see ValidadorDefault#validarImplementado()
   */
  public final RetornoValidacao validarImplementado() {
    
    // The declaration is taken through the payment's reference on each call, so lookups see its
    // current lists.
    DeclaracaoIRPF irpf = (DeclaracaoIRPF) pagamento.declaracaoRef.get();

    /* Verifica se o Dependente informado foi cadastrado no quadro Dependentes */
    if (Pagamento.TIPO_DEPENDENTE.equals(pagamento.tipo.asString())) {
      // The lookup uses the name text stored in the payment.
      if (!irpf.getDependentes().isExisteNome(pagamento.getDependenteOuAlimentando().asString())) {
        return new RetornoValidacao(Mensagens.getMensagem("pagamento_dependente_nao_existe"), (byte) 3);
      }
    }

    /* Verifica se o Alimentando informado foi cadastrado no quadro Alimentandos */
    if (Pagamento.TIPO_ALIMENTANDO.equals(pagamento.tipo.asString())) {
      if (!irpf.getAlimentandos().isExisteNome(pagamento.getDependenteOuAlimentando().asString())) {
        return new RetornoValidacao(Mensagens.getMensagem("pagamento_alimentando_nao_existe"), (byte) 3);
      }
    }
    
    // Reached for any other type, or when the name is found.
    return null;
  }
}
