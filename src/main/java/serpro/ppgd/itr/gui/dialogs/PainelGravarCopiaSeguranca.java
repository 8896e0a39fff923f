package serpro.ppgd.itr.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.io.File;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.table.TableModel;

import classes.IconLoader;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.gui.DeclaracaoTableModel;
import serpro.ppgd.itr.gui.DeclarationTableModel;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Escolha das declarações gravadas no programa e da pasta onde gravar as suas cópias de segurança
 * (.DBK). Ok dá retorno 1.
 */
public class PainelGravarCopiaSeguranca extends JPanel {

	private static final long serialVersionUID = 1L;

	private final PainelListaDeclaracao painelTabela = new PainelListaDeclaracao();

	private final PainelLocalizadorPasta painelDiretorio;

	private int retorno;

	public PainelGravarCopiaSeguranca() {
		this(new DeclaracaoTableModel(ITRFacade.getListaIdDeclaracoes().itens()), "Selecione as declarações:",
				new File(UtilitariosArquivo.getPathUsuario()), null);
	}

	public PainelGravarCopiaSeguranca(IdentificadorDeclaracao idDec) {
		this(new DeclaracaoTableModel(ITRFacade.getListaIdDeclaracoes().itens()), "Selecione as declarações:",
				new File(UtilitariosArquivo.getPathUsuario()), idDec);
	}

	protected PainelGravarCopiaSeguranca(TableModel declaracoes, String instrucao, File pasta, IdentificadorDeclaracao idDec) {
		super(new BorderLayout(0, 8));
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		painelDiretorio = new PainelLocalizadorPasta(pasta);
		painelDiretorio.setTitulo("Pasta de destino");
		painelDiretorio.setTextoSelecao("Gravar na pasta:");
		JPanel topo = new JPanel(new BorderLayout(0, 8));
		topo.setOpaque(false);
		topo.add(painelDiretorio, BorderLayout.NORTH);
		topo.add(new JLabel(instrucao), BorderLayout.SOUTH);
		add(topo, BorderLayout.NORTH);
		painelTabela.getTabela().setModel(new DeclarationTableModel(declaracoes, painelTabela.getTabela().getTableHeader()));
		add(painelTabela, BorderLayout.CENTER);
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		JButton todas = new JButton("Selecionar Todas");
		todas.addActionListener(e -> painelTabela.getTabela().selectAll());
		final JButton ok = new JButton("Gravar");
		ok.setEnabled(false);
		painelTabela.getTabela().getSelectionModel().addListSelectionListener(e -> ok.setEnabled(painelTabela.getTabela().getSelectedRowCount() > 0));
		ok.addActionListener(e -> {
			retorno = 1;
			IconLoader.fecharPainel(this);
			aoConfirmar();
		});
		JButton cancelar = new JButton("Cancelar");
		cancelar.addActionListener(e -> IconLoader.fecharPainel(this));
		botoes.add(todas);
		botoes.add(ok);
		botoes.add(cancelar);
		add(botoes, BorderLayout.SOUTH);
		if (declaracoes instanceof DeclaracaoTableModel && idDec != null) {
			List lista = ((DeclaracaoTableModel) declaracoes).getDeclaracoes();
			int i = lista.indexOf(idDec);
			if (i >= 0) {
				int linha = painelTabela.getTabela().convertRowIndexToView(i);
				painelTabela.getTabela().setRowSelectionInterval(linha, linha);
			}
		}
	}

	public PainelListaDeclaracao getPainelTabela() {
		return painelTabela;
	}

	public PainelLocalizadorPasta getPainelDiretorio() {
		return painelDiretorio;
	}

	/** Depois de o usuário mandar gravar (o diálogo já fechado). */
	protected void aoConfirmar() {
	}

	/** 1 quando o usuário mandou gravar; 0 quando cancelou. */
	public int getRetorno() {
		return retorno;
	}
}
