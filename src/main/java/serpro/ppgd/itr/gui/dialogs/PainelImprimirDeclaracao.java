package serpro.ppgd.itr.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import classes.IconLoader;

import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.gui.DeclaracaoTableModel;
import serpro.ppgd.negocio.Logico;

/**
 * Impressão das declarações gravadas: as selecionadas vão para a tela, para um PDF ou para a
 * impressora (ImprimirDeclaracoesTarefa).
 */
public class PainelImprimirDeclaracao extends JPanel {

	private static final long serialVersionUID = 1L;

	PainelListaDeclaracao listaDeclaracoes = new PainelListaDeclaracao();

	JEditLogico opcaoEditor = new JEditLogico();

	JButton okButton = new JButton("Ok");

	public PainelImprimirDeclaracao() {
		super(new BorderLayout(0, 8));
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		add(new JLabel("Selecione uma ou mais declarações na lista abaixo:"), BorderLayout.NORTH);
		listaDeclaracoes.getTabela().setModel(new DeclaracaoTableModel(ITRFacade.getListaIdDeclaracoes().itens()));
		listaDeclaracoes.getTabela().getSelectionModel().addListSelectionListener(e -> {
			int selecionadas = listaDeclaracoes.getTabela().getSelectedRowCount();
			okButton.setEnabled(selecionadas > 0);
			if (selecionadas > 1) {
				opcaoEditor.getInformacao().setConteudo("imprimir");
			}
			opcaoEditor.getInformacao().setHabilitado(selecionadas <= 1);
		});
		add(listaDeclaracoes, BorderLayout.CENTER);
		Logico opcao = new Logico();
		opcao.addOpcao("visualizar", "Visualizar Impressão     ");
		opcao.addOpcao("pdf", "Gerar PDF     ");
		opcao.addOpcao("imprimir", "Imprimir     ");
		opcao.setConteudo("visualizar");
		opcaoEditor.setInformacao(opcao);
		opcaoEditor.setOrientacaoTexto(SwingConstants.LEFT);
		opcaoEditor.setFont(opcaoEditor.getFont().deriveFont(Font.BOLD));
		JPanel rodape = new JPanel(new BorderLayout());
		rodape.setOpaque(false);
		rodape.add(opcaoEditor, BorderLayout.NORTH);
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		JButton todas = new JButton("Selecionar Todas");
		todas.addActionListener(e -> listaDeclaracoes.getTabela().selectAll());
		okButton.setEnabled(false);
		okButton.addActionListener(e -> {
			IconLoader.fecharPainel(this);
			// the open declaration is printed as it stands on the screen (the task reads the saved copy)
			if (ITRFacade.getDeclaracaoAberta() != null) {
				ITRFacade.salvaDeclaracaoAberta();
			}
			ProcessoSwing.executa(new ImprimirDeclaracoesTarefa(this));
			if (ITRFacade.getDeclaracaoAberta() == null) {
				ITRFacade.limpaCacheDeclaracoes();
				ITRFacade.setDeclaracaoEmMemoria(null);
			}
		});
		JButton cancelar = new JButton("Cancelar");
		cancelar.addActionListener(e -> IconLoader.fecharPainel(this));
		botoes.add(todas);
		botoes.add(okButton);
		botoes.add(cancelar);
		rodape.add(botoes, BorderLayout.SOUTH);
		add(rodape, BorderLayout.SOUTH);
		PlataformaPPGD.getPlataforma().setHelpID(this, "Imprimir Declaração");
		if (listaDeclaracoes.getTabela().getRowCount() > 0) {
			listaDeclaracoes.getTabela().setRowSelectionInterval(0, 0);
		}
	}

	/**
	 * Com a declaração indicada selecionada; quando ela estava aberta e não foi fechada, só ela
	 * pode ser impressa.
	 */
	public PainelImprimirDeclaracao(IdentificadorDeclaracao elemento, boolean fechada) {
		this();
		List declaracoes = ((DeclaracaoTableModel) listaDeclaracoes.getTabela().getModel()).getDeclaracoes();
		int i = declaracoes.indexOf(elemento);
		if (i >= 0) {
			int linha = listaDeclaracoes.getTabela().convertRowIndexToView(i);
			listaDeclaracoes.getTabela().setRowSelectionInterval(linha, linha);
		}
		listaDeclaracoes.getTabela().setEnabled(fechada);
	}
}
