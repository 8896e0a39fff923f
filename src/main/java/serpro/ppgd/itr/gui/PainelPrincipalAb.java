package serpro.ppgd.itr.gui;

/**
 * Tela de uma lista de registros da declaração (tabela com incluir, editar e excluir pela
 * JITRToolbar); cada registro é editado numa tela de detalhe.
 */
public abstract class PainelPrincipalAb extends PainelDeclaracaoAb {

	private static final long serialVersionUID = 1L;

	public abstract TabelaPrincipal getTabela();

	/** Arruma a lista para ser mostrada: tira os registros vazios e atualiza a tabela e os botões. */
	public abstract void prepararSaida();

	public abstract void incluirCondomino();

	public abstract void editarCondomino();

	public abstract void excluirCondomino();

	/** Mensagem mostrada quando a lista chegou ao número máximo de registros. */
	public abstract String getMensagemLimite();

	public abstract boolean permiteInclusao();

	/** Cada vez que a lista volta a ser mostrada, depois de um detalhe. */
	@Override
	public void depoisDeExibir() {
		prepararSaida();
	}
}
