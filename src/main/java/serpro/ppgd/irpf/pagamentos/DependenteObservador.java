package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.negocio.Observador;

/**
 * Observador da lista de dependentes. Registra-se no CPF de cada dependente inserido, informando o identificador da
 * declaracao, e deixa de observar o CPF dos dependentes removidos.
 */
public final class DependenteObservador extends Observador {

  private DeclaracaoIRPF declaracao = null;

  /**
   * Construtor.
   *
   * @param declaracao declaracao.
   */
  public DependenteObservador(DeclaracaoIRPF declaracao) {
    this.declaracao = declaracao;
  }

  /**
   * Reage aos eventos da lista de dependentes.
   *
   * @param origem
   * @param evento - texto informativo do evento
   * @param valorAnterior Valor Anterior.
   * @param valorAtual Valor Novo.
   */
  @Override()
  public final void notifica(Object origem, String evento, Object valorAnterior, Object valorAtual) {
    // Events with no name are ignored, so only the list events below are handled.
    if (evento == null) {
      return;
    }

    if (evento.equals("ObjetoInserido")) {
      Dependente dependente = ((Dependente) valorAtual);

      // Registering on the CPF makes this observer receive that dependent's CPF events.
      dependente.getCpfDependente().addObservador(this);
      // The dependent gets the identifier of the declaration that owns the list.
      dependente.setIdentificadorDeclaracao(this.declaracao.getIdentificadorDeclaracao());

      return;
    }

    if (evento.equals("ObjetoRemovido")) {
      // For a removal the removed dependent arrives in valorAtual.
      Dependente dependente = ((Dependente) valorAtual);

      // Only the observer is detached; the dependent's identifier is left as it was.
      dependente.getCpfDependente().removeObservador(this);

      return;
    }

  }

}
