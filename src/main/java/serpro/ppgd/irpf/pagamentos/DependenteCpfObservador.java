/*
 * Wires each inserted dependent to this observer and to its declaration, and unwires it on
 * removal. On an "ObjetoInserido" event the dependent's CPF field gets this observer added and the
 * dependent is stamped with the declaration's identifier. An "ObjetoRemovido" event removes the
 * observer from that CPF field again.
 */
package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.negocio.Observador;

/**
 * Passa a observar o CPF dos dependentes inseridos na coleção e deixa de observá-lo quando são removidos.
*/
//------------------------------------------
public final class DependenteCpfObservador extends Observador
//------------------------------------------
{
  /**
   * The declaration whose identifier is copied onto every dependent inserted while this observer
   * is listening.
   */
  private DeclaracaoIRPF declaracao = null;

  public DependenteCpfObservador(DeclaracaoIRPF declaracao)
  {
    this.declaracao = declaracao;
  }

  //==========================================================================================================
  public final void notifica(Object objetoOrigem, String tipoEvento, Object novoConteudo, Object campo)
  //----------------------------------------------------------------------------------------------------------
  {
    // A null event type, or any type other than the two handled below, does nothing.
    if (tipoEvento != null)
    {
      if (tipoEvento.equals("ObjetoInserido"))
      {
        // For both handled events campo must be a Dependente; any other object fails the cast with
        // a ClassCastException.
        Dependente d = (Dependente) campo;
        d.getCpfDependente().addObservador( this );
        // The identifier is read from the declaration at insertion time, so each dependent carries
        // whatever value the declaration held then.
        d.setIdentificadorDeclaracao(declaracao.getIdentificadorDeclaracao() );
      }
      else if (tipoEvento.equals("ObjetoRemovido"))
      {
        Dependente d = (Dependente) campo;
        d.getCpfDependente().removeObservador(this);
      }
    }
  }
}
