/*
 * Runnable queued by TabelaMovimentacaoRebanho when a cell fails validation. It selects the cell,
 * takes the message of the first most severe validation result and clears the value. It then shows
 * the message in a modal dialog over the main window and reopens the cell for editing.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import javax.swing.JOptionPane;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Informacao;

final class ValidationErrorDialog implements Runnable {
	private TabelaMovimentacaoRebanho tabela;
	private final int linha;
	private final int coluna;
	private final Informacao informacao;

	ValidationErrorDialog(TabelaMovimentacaoRebanho tabela,
			final int linha, final int coluna, final Informacao informacao) {
		this.tabela = tabela;
		this.linha = linha;
		this.coluna = coluna;
		this.informacao = informacao;
	}

	@Override
	public final void run() {
		tabela.posicionarCelula(this.coluna, this.linha);
		String mensagemValidacao = informacao.getRetornoTodasValidacoes()
				.getPrimeiroRetornoValidacaoMaisSevero()
				.getMensagemValidacao();
		informacao.clear();
		JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), mensagemValidacao, "Atenção", JOptionPane.INFORMATION_MESSAGE);
		tabela.editarCelula(linha, coluna);
	}
}
