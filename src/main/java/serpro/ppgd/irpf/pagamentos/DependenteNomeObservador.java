package serpro.ppgd.irpf.pagamentos;

import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.negocio.Observador;

/**
 * Observador que controla as alteracoes no nome de um dependende. Se um nome for alterado o gasto deve ser atualizado
 */
public final class DependenteNomeObservador extends Observador {

  private DeclaracaoIRPF declaracao = null;

  /**
   * Construtor.
   *
   * @param declaracao declaracao.
   */
  public DependenteNomeObservador(DeclaracaoIRPF declaracao) {
    super();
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
    if (evento == null) {
      return;
    }

    if (evento.equals("ObjetoInserido")) {
      Dependente dependente = (Dependente) (valorAtual);
      // Watching the name lets renames reach the payments that refer to this dependent.
      dependente.getNome().addObservador(this);

      return;
    }

    if (evento.equals("ObjetoRemovido")) {
      Dependente dependente = (Dependente) (valorAtual);
      // For a removal the removed dependent arrives in valorAtual.
      dependente.getNome().removeObservador(this);

      return;
    }

    if (evento.equals("Nome")) {
      String nomeAntigo = (String) (valorAnterior);
      String nomeNovo = (String) (valorAtual);

      // Sem nome anterior nao ha pagamento a atualizar
      if (nomeAntigo == null || nomeAntigo.isEmpty()) {
        return;
      }

      // The raw cast lets the untyped payment list be iterated as payments.
      for (Pagamento pag : (List<Pagamento>) (List) this.declaracao.getPagamentos().recuperarLista()) {
        String tipo = pag.getTipo().asString();

        // Only Dependente payments are renamed; alimentando names are left alone.
        if (tipo.equals(Pagamento.TIPO_DEPENDENTE)) {
          String nomeGasto = pag.getDependenteOuAlimentando().asString();

          // Matching is exact, so every payment with the old name is renamed, including
          // duplicates.
          if (nomeGasto.equals(nomeAntigo)) {
            pag.getDependenteOuAlimentando().setConteudo(nomeNovo);
          }
        }
      }
    }
  }

}
