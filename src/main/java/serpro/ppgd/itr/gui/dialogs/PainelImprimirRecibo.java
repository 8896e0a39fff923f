package serpro.ppgd.itr.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import classes.IconLoader;

import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.FileListModel;
import serpro.ppgd.negocio.Logico;

/**
 * Impressão dos recibos das declarações transmitidas de uma pasta (a das transmitidas, ou outra
 * escolhida): para a tela, para um PDF ou para a impressora.
 */
public class PainelImprimirRecibo extends JPanel {

	private static final long serialVersionUID = 1L;

	PainelLocalizadorPasta pasta = new PainelLocalizadorPasta(ITRFacade.obterPastaPadraoTransmitidas());

	PainelListaDeclaracao listaRecibos = new PainelListaDeclaracao();

	JEditLogico opcaoEditor = new JEditLogico();

	JButton okButton = new JButton("Ok");

	JButton visualizarButton = new JButton("Visualizar");

	JButton imprimirButton = new JButton("Imprimir");

	public PainelImprimirRecibo() {
		super(new BorderLayout(0, 8));
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		pasta.setTitulo("Imprimir Recibo");
		pasta.setTextoSelecao("Pasta das declarações transmitidas:");
		add(pasta, BorderLayout.NORTH);
		FileListModel modelo = new FileListModel(pasta.getDiretorio().listFiles(ITRFacade.obterNovoFileFilterArquivoDecTransmitida()));
		listaRecibos.getTabela().setModel(modelo);
		((javax.swing.table.TableRowSorter) listaRecibos.getTabela().getRowSorter()).setComparator(0, new ReciboComparator(this));
		pasta.getInformacaoPasta().addObservador(new RecibosObservador(this));
		listaRecibos.getTabela().getSelectionModel().addListSelectionListener(new RecibosSelecaoListener(this));
		listaRecibos.getTabela().addMouseListener(new RecibosMouseListener(this));
		add(listaRecibos, BorderLayout.CENTER);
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
		JButton todos = new JButton("Selecionar Todos");
		todos.addActionListener(e -> listaRecibos.getTabela().selectAll());
		okButton.setEnabled(false);
		okButton.addActionListener(new AbrirReciboActionListener(this));
		visualizarButton.addActionListener(new VisualizarReciboActionListener(this));
		imprimirButton.addActionListener(new ImprimirReciboActionListener(this));
		JButton cancelar = new JButton("Cancelar");
		cancelar.addActionListener(e -> IconLoader.fecharPainel(this));
		botoes.add(todos);
		botoes.add(visualizarButton);
		botoes.add(imprimirButton);
		botoes.add(okButton);
		botoes.add(cancelar);
		rodape.add(botoes, BorderLayout.SOUTH);
		add(rodape, BorderLayout.SOUTH);
		PlataformaPPGD.getPlataforma().setHelpID(this, "Imprimir Recibo");
		if (listaRecibos.getTabela().getRowCount() > 0) {
			listaRecibos.getTabela().setRowSelectionInterval(0, 0);
		}
	}

	/** Ok (ou duplo clique): imprime os recibos selecionados na saída escolhida. */
	void abrirReciboButtonActionPerformed(ActionEvent evento) {
		if (listaRecibos.getTabela().getSelectedRowCount() > 0) {
			IconLoader.fecharPainel(this);
			ProcessoSwing.executa(new ImprimirRecibosTarefa(this));
		}
	}

	/** Visualizar: mostra na tela os recibos selecionados. */
	void visualizarReciboButtonActionPerformed(ActionEvent evento) {
		opcaoEditor.getInformacao().setConteudo("visualizar");
		abrirReciboButtonActionPerformed(evento);
	}

	/** Imprimir: envia à impressora os recibos selecionados. */
	void imprimirRecibosButtonActionPerformed(ActionEvent evento) {
		opcaoEditor.getInformacao().setConteudo("imprimir");
		abrirReciboButtonActionPerformed(evento);
	}
}
