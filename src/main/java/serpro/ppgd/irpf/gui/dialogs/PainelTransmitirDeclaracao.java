package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import classes.DeclaracaoManager;
import classes.ErroRegistro;
import classes.IconLoader;
import classes.RegistroArquivo;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.util.LogPPGD;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.receitanet.Receitanet;

/**
 * Transmission of declarations saved for delivery: the delivery files (.DEC) of a folder (the
 * program's folder of saved declarations unless another is chosen) with their status; the ones
 * selected are checked and handed, one at a time, to the transmission program, which writes each
 * one's receipt (.REC) beside it. A declaration transmitted from another folder is copied, with its
 * receipt, to the program's folder, so the program's lists show it transmitted.
 */
public class PainelTransmitirDeclaracao extends JPanel {

	private static final long serialVersionUID = 1L;

	/** The class of the transmission program. */
	private static final String CLASSE_RECEITANET = "serpro.receitanet.ControleReceitanet";

	private static Receitanet receitanet;

	private final ModeloArquivosDeclaracao modelo = new ModeloArquivosDeclaracao();

	final JTable tabelaDeclaracoes = new JTable(modelo);

	private final JTextField campoPasta = new JTextField();

	private final JCheckBox certificadoDigital = new JCheckBox("Transmitir utilizando certifica\u00e7\u00e3o digital");

	private final JButton botaoTransmitir = new JButton("Transmitir");

	private File pasta = new File(UtilitariosArquivo.getPathGravadas());

	public PainelTransmitirDeclaracao() {
		setLayout(new BorderLayout(0, 8));
		setBackground(new Color(241, 245, 249));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));

		JLabel rotuloPasta = new JLabel("Pasta com as declara\u00e7\u00f5es gravadas para entrega:");
		campoPasta.setEditable(false);
		JButton procurar = new JButton("Procurar...");
		procurar.setMnemonic('P');
		procurar.addActionListener(e -> escolherPasta());
		JPanel linhaPasta = new JPanel(new BorderLayout(6, 0));
		linhaPasta.setOpaque(false);
		linhaPasta.add(campoPasta, BorderLayout.CENTER);
		linhaPasta.add(procurar, BorderLayout.EAST);
		JLabel rotuloLista = new JLabel("Selecione uma ou mais declara\u00e7\u00f5es ou pressione \"Selecionar Todas\":");
		JPanel topo = new JPanel(new BorderLayout(0, 4));
		topo.setOpaque(false);
		topo.add(rotuloPasta, BorderLayout.NORTH);
		topo.add(linhaPasta, BorderLayout.CENTER);
		topo.add(rotuloLista, BorderLayout.SOUTH);
		for (JLabel rotulo : new JLabel[] { rotuloPasta, rotuloLista }) {
			rotulo.setFont(new Font("Arial", Font.PLAIN, 11));
			rotulo.setForeground(new Color(0, 74, 106));
		}
		add(topo, BorderLayout.NORTH);

		tabelaDeclaracoes.setAutoCreateRowSorter(true);
		tabelaDeclaracoes.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		tabelaDeclaracoes.setRowHeight(22);
		tabelaDeclaracoes.getTableHeader().setReorderingAllowed(false);
		tabelaDeclaracoes.getColumnModel().getColumn(0).setPreferredWidth(110);
		tabelaDeclaracoes.getColumnModel().getColumn(1).setPreferredWidth(220);
		tabelaDeclaracoes.getColumnModel().getColumn(2).setPreferredWidth(150);
		tabelaDeclaracoes.getColumnModel().getColumn(3).setPreferredWidth(230);
		tabelaDeclaracoes.getSelectionModel().addListSelectionListener(
				e -> botaoTransmitir.setEnabled(tabelaDeclaracoes.getSelectedRowCount() > 0));
		tabelaDeclaracoes.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evento) {
				if (evento.getClickCount() == 2 && tabelaDeclaracoes.getSelectedRowCount() > 0) {
					transmitirSelecionadas();
				}
			}
		});
		JScrollPane rolagem = new JScrollPane(tabelaDeclaracoes);
		rolagem.setPreferredSize(new Dimension(710, 240));
		add(rolagem, BorderLayout.CENTER);

		certificadoDigital.setOpaque(false);
		certificadoDigital.setFont(new Font("Arial", Font.PLAIN, 11));
		JButton todas = new JButton("Selecionar Todas");
		todas.setMnemonic('S');
		todas.addActionListener(e -> tabelaDeclaracoes.selectAll());
		botaoTransmitir.setMnemonic('T');
		botaoTransmitir.setEnabled(false);
		botaoTransmitir.addActionListener(e -> transmitirSelecionadas());
		JButton cancelar = new JButton("Cancelar");
		cancelar.setMnemonic('C');
		cancelar.addActionListener(e -> IconLoader.fecharPainel(this));
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		botoes.add(todas);
		botoes.add(botaoTransmitir);
		botoes.add(cancelar);
		JPanel base = new JPanel(new BorderLayout());
		base.setOpaque(false);
		base.add(certificadoDigital, BorderLayout.NORTH);
		base.add(botoes, BorderLayout.SOUTH);
		add(base, BorderLayout.SOUTH);

		PlataformaPPGD.getPlataforma().setHelpID(this, "conteudo");
		listarPasta();
	}

	/** Lists the delivery files of the folder chosen. */
	private void listarPasta() {
		campoPasta.setText(pasta.getPath());
		final DecFileFilter filtro = new DecFileFilter(this);
		modelo.setArquivos(pasta.listFiles(arquivo -> arquivo.isFile() && filtro.accept(arquivo)));
		if (modelo.getRowCount() > 0) {
			tabelaDeclaracoes.setRowSelectionInterval(0, 0);
		}
	}

	/** Lets the user choose another folder (or a delivery file, whose folder is taken). */
	private void escolherPasta() {
		JFileChooser chooser = UtilitariosGUI.setFileChooserProperties("Transmitir Declara\u00e7\u00e3o", "Procurar em:", "Selecionar",
				"Selecionar a pasta com as declara\u00e7\u00f5es gravadas para entrega");
		chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setFileFilter(new DecFileFilter(this));
		chooser.setCurrentDirectory(pasta);
		if (chooser.showDialog(this, "Selecionar") == JFileChooser.APPROVE_OPTION && chooser.getSelectedFile() != null) {
			File escolhido = chooser.getSelectedFile();
			pasta = escolhido.isDirectory() ? escolhido : escolhido.getParentFile();
			listarPasta();
		}
	}

	/** Closes the dialog and transmits the declarations selected. */
	private void transmitirSelecionadas() {
		if (tabelaDeclaracoes.getSelectedRowCount() > 0) {
			IconLoader.fecharPainel(this);
			ProcessoSwing.executa(new TransmitirSelectedRowsTask(this));
		}
	}

	/** Transmits the declaration of the row (of the model) and tells the user the answer. */
	void transmitirDeclaracao(int linha) {
		StringBuffer mensagem = new StringBuffer();
		int resultado = transmitir(modelo.getArquivo(linha), certificadoDigital.isSelected(), mensagem);
		if (resultado == Receitanet.ERRO) {
			IconLoader.perguntarProgresso(mensagem.toString(), "Transmiss\u00e3o", 1, 1, 2, 0);
		} else {
			IconLoader.mostrarMensagem(null, mensagem.toString());
		}
	}

	/**
	 * Transmits the delivery file: its records are checked first (an altered file is not sent),
	 * then the transmission program receives it and writes the receipt beside it. Returns the
	 * program's answer (Receitanet.ENVIADA, JA_ENVIADA or ERRO), whose text goes to mensagem.
	 */
	static int transmitir(File arquivo, boolean comCertificado, StringBuffer mensagem) {
		try {
			DeclaracaoManager manager = new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivo);
			IdentificadorDeclaracao id = manager.lerDeclaracaoSimples();
			manager.verificarRegistros(id);
		} catch (Exception e) {
			if (!(e instanceof ErroRegistro)) {
				LogPPGD.erro(e.getMessage());
			}
			mensagem.append("O arquivo ").append(arquivo.getName()).append(" n\u00e3o pode ser transmitido: ")
					.append(e instanceof ErroRegistro ? e.getMessage() : "n\u00e3o \u00e9 uma declara\u00e7\u00e3o gravada para entrega.")
					.append("\nGrave a declara\u00e7\u00e3o para entrega novamente.");
			return Receitanet.ERRO;
		}
		Receitanet programa = getReceitanet();
		if (programa == null) {
			mensagem.append(classes.Mensagens.getMensagem("receitanet_indisponivel"));
			return Receitanet.ERRO;
		}
		int resultado = programa.enviarDeclaracao(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), arquivo, comCertificado,
				mensagem);
		File recibo = RegistroArquivo.getArquivoRecibo(arquivo);
		File gravadas = new File(UtilitariosArquivo.getPathGravadas());
		if (resultado != Receitanet.ERRO && recibo.isFile() && !gravadas.equals(arquivo.getAbsoluteFile().getParentFile())) {
			UtilitariosArquivo.copiaArquivo(arquivo.getPath(), gravadas.getPath());
			UtilitariosArquivo.copiaArquivo(recibo.getPath(), gravadas.getPath());
		}
		return resultado;
	}

	/** The transmission program, loaded once; null when it cannot be loaded. */
	private static synchronized Receitanet getReceitanet() {
		if (receitanet == null) {
			try {
				receitanet = (Receitanet) Class.forName(CLASSE_RECEITANET).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException | LinkageError | ClassCastException e) {
				LogPPGD.erro("Programa de transmiss\u00e3o indispon\u00edvel: " + e);
			}
		}
		return receitanet;
	}

	/** Whether the transmission can start: the transmission program is at hand. */
	public static boolean podeTransmitir() {
		return getReceitanet() != null;
	}

	/** Tells why the transmission cannot start. */
	public static void exibirImpedimento() {
		IconLoader.exibirMensagemErro("receitanet_indisponivel");
	}
}
