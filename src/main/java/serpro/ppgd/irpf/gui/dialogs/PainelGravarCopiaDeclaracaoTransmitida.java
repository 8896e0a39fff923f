package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import classes.IconLoader;
import classes.RegistroArquivo;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Copy of transmitted declarations: the delivery files (.DEC) of a folder (the program's folder of
 * saved declarations unless another is chosen) that have their receipt (.REC) beside them; "Gravar"
 * (or a double click) asks for a destination folder and copies each declaration selected there
 * with its receipt (SaveCopyTask, CopyWriter).
 */
public class PainelGravarCopiaDeclaracaoTransmitida extends JPanel {

	private static final long serialVersionUID = 1L;

	private final ModeloArquivosDeclaracao modelo = new ModeloArquivosDeclaracao();

	final JTable table = new JTable(modelo);

	final JButton botaoGravar = new JButton("Gravar");

	private final JTextField campoPasta = new JTextField();

	private File pasta = new File(UtilitariosArquivo.getPathGravadas());

	public PainelGravarCopiaDeclaracaoTransmitida() {
		setLayout(new BorderLayout(0, 8));
		setBackground(new Color(241, 245, 249));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));

		JLabel rotuloPasta = new JLabel("Pasta com as declara\u00e7\u00f5es transmitidas:");
		rotuloPasta.setFont(new Font("Arial", Font.PLAIN, 11));
		campoPasta.setEditable(false);
		JButton procurar = new JButton("Procurar...");
		procurar.setMnemonic('P');
		procurar.addActionListener(new TransmittedSaveListener(this));
		JPanel linhaPasta = new JPanel(new BorderLayout(6, 0));
		linhaPasta.setOpaque(false);
		linhaPasta.add(campoPasta, BorderLayout.CENTER);
		linhaPasta.add(procurar, BorderLayout.EAST);
		JLabel rotuloLista = new JLabel("Selecione as declara\u00e7\u00f5es transmitidas das quais deseja gravar c\u00f3pia:");
		rotuloLista.setFont(new Font("Arial", Font.PLAIN, 11));
		JPanel topo = new JPanel(new BorderLayout(0, 4));
		topo.setOpaque(false);
		topo.add(rotuloPasta, BorderLayout.NORTH);
		topo.add(linhaPasta, BorderLayout.CENTER);
		topo.add(rotuloLista, BorderLayout.SOUTH);
		add(topo, BorderLayout.NORTH);

		table.setAutoCreateRowSorter(true);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		table.setRowHeight(22);
		table.getTableHeader().setReorderingAllowed(false);
		table.getSelectionModel().addListSelectionListener(new SelecaoGravarListener(this));
		table.addMouseListener(new TransmittedTableClickListener(this));
		JScrollPane rolagem = new JScrollPane(table);
		rolagem.setPreferredSize(new Dimension(700, 220));
		add(rolagem, BorderLayout.CENTER);

		botaoGravar.setMnemonic('G');
		botaoGravar.setEnabled(false);
		botaoGravar.addActionListener(new TransmittedGravarListener(this));
		JButton cancelar = new JButton("Cancelar");
		cancelar.setMnemonic('C');
		cancelar.addActionListener(new TransmittedCancelListener(this));
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		botoes.add(botaoGravar);
		botoes.add(cancelar);
		add(botoes, BorderLayout.SOUTH);
		PlataformaPPGD.getPlataforma().setHelpID(this, "conteudo");
		listarPasta();
	}

	/** Lists the transmitted declarations of the folder: delivery files whose receipt is beside them. */
	private void listarPasta() {
		campoPasta.setText(pasta.getPath());
		String[] declaracoes = pasta.list(new PatternFileFilter(this));
		String[] recibos = pasta.list(new RecFileFilter(this));
		List<String> nomesRecibos = recibos == null ? new ArrayList<String>() : Arrays.asList(recibos);
		List<File> transmitidas = new ArrayList<File>();
		if (declaracoes != null) {
			for (String nome : declaracoes) {
				File arquivo = new File(pasta, nome);
				if (nomesRecibos.contains(RegistroArquivo.getArquivoRecibo(arquivo).getName())) {
					transmitidas.add(arquivo);
				}
			}
		}
		modelo.setArquivos(transmitidas.toArray(new File[transmitidas.size()]));
	}

	/** Gravar: asks for the destination folder and copies the declarations selected there. */
	static void gravarActionPerformed(PainelGravarCopiaDeclaracaoTransmitida painel, ActionEvent evento) {
		ProcessoSwing.executa(new SaveCopyTask(painel));
	}

	/** Procurar: lets the user choose the folder of the transmitted declarations. */
	static void procurarActionPerformed(PainelGravarCopiaDeclaracaoTransmitida painel, ActionEvent evento) {
		JFileChooser chooser = UtilitariosGUI.setFileChooserProperties("Declara\u00e7\u00f5es Transmitidas", "Procurar em:", "Selecionar",
				"Selecionar a pasta com as declara\u00e7\u00f5es transmitidas");
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setCurrentDirectory(painel.pasta);
		if (chooser.showDialog(painel, "Selecionar") == JFileChooser.APPROVE_OPTION && chooser.getSelectedFile() != null) {
			painel.pasta = chooser.getSelectedFile();
			painel.listarPasta();
		}
	}

	/** Cancelar: closes. */
	static void cancelarActionPerformed(PainelGravarCopiaDeclaracaoTransmitida painel, ActionEvent evento) {
		IconLoader.fecharPainel(painel);
	}

	/** Copies the declaration of the row (of the model) and its receipt into the folder. */
	void saveCopy(int linha, String destino) {
		File declaracao = modelo.getArquivo(linha);
		UtilitariosArquivo.copiaArquivo(declaracao.getPath(), destino);
		UtilitariosArquivo.copiaArquivo(RegistroArquivo.getArquivoRecibo(declaracao).getPath(), destino);
	}
}
