package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableRowSorter;

import classes.DeclaracaoManager;
import classes.IconLoader;
import classes.QuickPrintChecker;
import classes.Registro;
import classes.RegistroArquivo;
import serpro.ppgd.formatosexternos.RelatorioComposto;
import serpro.ppgd.formatosexternos.txt.DocumentoTXTDefault;
import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
 * Print (or, in save mode, save as PDF) the receipt of transmitted declarations: the receipts
 * (.REC) found in a folder (the declarations saved for delivery, or a unit the user picks), each
 * beside its delivery file (.DEC); the receipt printed joins the receipt's number and reception to
 * the delivery file's identification and results (template relReciboIRPF).
 */
public class PainelImprimirRecibo extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final Color FUNDO = new Color(241, 245, 249);

	private static final Color TEXTO = new Color(0, 74, 106);

	/** The folder whose receipts are listed. */
	File diretorio = new File(UtilitariosArquivo.getPathGravadas());

	/** One row per receipt found: the receipt and its delivery file. */
	private final List<File[]> recibos = new ArrayList<File[]>();

	private final ModeloRecibos modelo = new ModeloRecibos();

	JTable tabela = new JTable(modelo);

	JButton botaoImprimir = new JButton("Ok");

	private final JButton botaoCancelar = new JButton("Cancelar");

	private final JButton botaoUnidade = new JButton("Selecionar unidade...");

	private final JButton botaoAjuda = new JButton("Ajuda");

	private final JRadioButton radioVisualizar = new JRadioButton("Visualizar", true);

	private final JRadioButton radioPdf = new JRadioButton("Gerar imagem PDF");

	private final JRadioButton radioImprimir = new JRadioButton("Imprimir");

	private final JLabel rotuloDiretorio = new JLabel();

	private boolean cancelado = false;

	public PainelImprimirRecibo() {
		super(new BorderLayout(8, 8));
		setBackground(FUNDO);
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		JLabel instrucao = new JLabel("Selecione os recibos que deseja imprimir:");
		instrucao.setFont(new Font("Arial", Font.PLAIN, 11));
		instrucao.setForeground(TEXTO);
		rotuloDiretorio.setFont(new Font("Arial", Font.PLAIN, 11));
		JPanel topo = new JPanel(new GridLayout(2, 1));
		topo.setBackground(FUNDO);
		topo.add(instrucao);
		topo.add(rotuloDiretorio);
		add(topo, BorderLayout.NORTH);

		tabela.setRowSorter(new TableRowSorter<ModeloRecibos>(modelo));
		tabela.getSelectionModel().addListSelectionListener(new ReciboSelecaoListener(this));
		tabela.addMouseListener(new ReciboDoubleClickListener(this));
		JScrollPane rolagem = new JScrollPane(tabela);
		rolagem.getViewport().setBackground(Color.WHITE);
		add(rolagem, BorderLayout.CENTER);

		ButtonGroup grupo = new ButtonGroup();
		JPanel opcoes = new JPanel(new GridLayout(0, 1, 4, 4));
		opcoes.setBackground(FUNDO);
		JLabel rotuloOpcao = new JLabel("Selecione a op\u00e7\u00e3o desejada:");
		rotuloOpcao.setFont(new Font("Arial", Font.PLAIN, 11));
		rotuloOpcao.setForeground(TEXTO);
		opcoes.add(rotuloOpcao);
		for (JRadioButton radio : new JRadioButton[] { radioVisualizar, radioPdf, radioImprimir }) {
			radio.setBackground(FUNDO);
			radio.setFont(new Font("Arial", Font.PLAIN, 11));
			grupo.add(radio);
			opcoes.add(radio);
		}
		botaoImprimir.setMnemonic('O');
		botaoImprimir.setEnabled(false);
		botaoImprimir.addActionListener(new ReciboAcaoListener(this));
		botaoCancelar.setMnemonic('C');
		botaoCancelar.addActionListener(new ReciboAcaoSecundariaListener(this));
		botaoUnidade.setMnemonic('S');
		botaoUnidade.addActionListener(new ReciboBotaoListener(this));
		botaoAjuda.setMnemonic('A');
		for (JButton botao : new JButton[] { botaoImprimir, botaoCancelar, botaoUnidade, botaoAjuda }) {
			opcoes.add(botao);
		}
		JPanel lado = new JPanel(new BorderLayout());
		lado.setBackground(FUNDO);
		lado.add(opcoes, BorderLayout.NORTH);
		add(lado, BorderLayout.EAST);

		PlataformaPPGD.getPlataforma().setHelpID(this, "CIMPRIMIR");
		PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "CIMPRIMIR");
		carregarRecibos();
	}

	/** In save mode the receipt is saved as PDF: the print option is hidden. */
	public PainelImprimirRecibo(boolean modoSalvar) {
		this();
		radioImprimir.setVisible(false);
		radioPdf.setSelected(true);
	}

	/** True once the dialog was closed with Cancelar. */
	public boolean isCancelled() {
		return cancelado;
	}

	/** 1 view, 2 PDF file, 3 printer. */
	int getModoImpressao() {
		return radioVisualizar.isSelected() ? 1 : radioPdf.isSelected() ? 2 : radioImprimir.isSelected() ? 3 : 0;
	}

	/** Lists the receipts of the folder that stand beside their delivery files. */
	void carregarRecibos() {
		recibos.clear();
		rotuloDiretorio.setText("Unidade: " + diretorio.getPath());
		String[] nomes = diretorio.list(new FiltroArquivoReciboFilter(this));
		if (nomes != null) {
			java.util.Arrays.sort(nomes);
			for (String nome : nomes) {
				File recibo = new File(diretorio, nome);
				String base = nome.substring(0, nome.lastIndexOf('.'));
				String[] declaracoes = diretorio.list(new FiltroNomeArquivoRecibo(this));
				for (int i = 0; declaracoes != null && i < declaracoes.length; i++) {
					if (declaracoes[i].substring(0, declaracoes[i].lastIndexOf('.')).equals(base)) {
						recibos.add(new File[] { recibo, new File(diretorio, declaracoes[i]) });
					}
				}
			}
		}
		modelo.fireTableDataChanged();
	}

	/** Prints the receipts of the rows selected. */
	void acaoPrincipal(ActionEvent evento) {
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		ProcessoSwing.executa(new RemoverSelecionadosTarefa(this));
	}

	/** Closes the dialog without printing. */
	void acaoSecundaria(ActionEvent evento) {
		cancelado = true;
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}

	/** Picks another unit (folder) and lists its receipts. */
	void acaoBotao(ActionEvent evento) {
		ProcessoSwing.executa(new SelecionarUnidadeReciboTarefa(this));
	}

	/** Prints the receipt of the row (of the model) as the option chosen says. */
	void processarLinha(int linha) {
		File recibo = recibos.get(linha)[0];
		DeclaracaoManager declaracao = new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, recibos.get(linha)[1]);
		Registro ir = declaracao.obterRegistroIR();
		Registro resultado = declaracao.obterRegistroRC();
		RegistroTxt rc = lerRecibo(recibo);
		String cpf = UtilitariosString.formataCPF(ir.obter("NR_CPF"));
		String retificadora = "S".equals(ir.obter("RETIFICADORA")) ? "retif" : "origi";
		RelatorioComposto relatorio = new RelatorioComposto("Recibo", "relReciboIRPF.jasper", null, null,
				QuickPrintChecker.montarRegistro(ir.obter("NR_CPF"), retificadora, "recibo", null));
		relatorio.adicionarParametro("exercicio", ir.obter("EXERCICIO"));
		relatorio.adicionarParametro("anoBase", ir.obter("ANO_BASE"));
		relatorio.adicionarParametro("nome", ir.obter("NOME"));
		relatorio.adicionarParametro("cpf", cpf);
		relatorio.adicionarParametro("tipoDeclaracao", ir.obter("TIPO_DECLARACAO"));
		relatorio.adicionarParametro("modelo", ir.obter("MODELO"));
		relatorio.adicionarParametro("retificadora", ir.obter("RETIFICADORA"));
		relatorio.adicionarParametro("numeroRecibo", UtilitariosString.formataComPontos(rc.fieldByName("NR_RECIBO").asString().trim(), 2));
		relatorio.adicionarParametro("dataRecepcao", data(rc.fieldByName("DATA_RECEPCAO").asString()));
		relatorio.adicionarParametro("horaRecepcao", hora(rc.fieldByName("HORA_RECEPCAO").asString()));
		relatorio.adicionarParametro("localRecepcao", rc.fieldByName("LOCAL_RECEPCAO").asString().trim());
		for (String campo : new String[] { "TOTAL_RENDIMENTOS_TRIBUTAVEIS", "TOTAL_DEDUCOES", "BASE_CALCULO", "TOTAL_IMPOSTO_DEVIDO",
				"TOTAL_IMPOSTO_PAGO", "IMPOSTO_RESTITUIR", "SALDO_IMPOSTO_PAGAR", "VALOR_QUOTA" }) {
			relatorio.adicionarParametro(campo, resultado.fieldByName(campo).asValor().formatado());
		}
		relatorio.adicionarParametro("NUM_QUOTAS", resultado.obter("NUM_QUOTAS").trim());
		relatorio.adicionarParametro("DEBITO_AUTOMATICO", resultado.obter("DEBITO_AUTOMATICO").trim());
		relatorio.adicionarParametro("BANCO", resultado.obter("BANCO").trim());
		relatorio.adicionarParametro("AGENCIA", resultado.obter("AGENCIA").trim());
		relatorio.adicionarParametro("CONTA", resultado.obter("CONTA_CREDITO").trim() + "-" + resultado.obter("DV_CONTA_CREDITO").trim());
		relatorio.gerar(getModoImpressao());
	}

	/** The record RC of a receipt (.REC, layout ARQ_RECIBO_IRPF). */
	static RegistroTxt lerRecibo(File recibo) {
		try {
			DocumentoTXTDefault documento = new DocumentoTXTDefault(RegistroArquivo.ARQ_RECIBO_IRPF, recibo.getPath());
			documento.ler();
			return (RegistroTxt) documento.getRegistrosTxt("RC").get(0);
		} catch (IOException e) {
			throw new IllegalStateException("O recibo " + recibo.getPath() + " n\u00e3o pode ser lido.", e);
		}
	}

	/** ddMMyyyy as dd/MM/yyyy. */
	static String data(String ddMMyyyy) {
		String d = ddMMyyyy.trim();
		return d.length() == 8 ? d.substring(0, 2) + "/" + d.substring(2, 4) + "/" + d.substring(4) : d;
	}

	private static String hora(String hhmmss) {
		String h = hhmmss.trim();
		return h.length() == 6 ? h.substring(0, 2) + ":" + h.substring(2, 4) + ":" + h.substring(4) : h;
	}

	/** The receipts listed: CPF, name and type from the delivery file, number and reception from the receipt. */
	private final class ModeloRecibos extends AbstractTableModel {

		private static final long serialVersionUID = 1L;

		private final String[] colunas = { "CPF", "Nome", "Tipo", "N\u00ba do Recibo", "Recep\u00e7\u00e3o" };

		public int getRowCount() {
			return recibos.size();
		}

		public int getColumnCount() {
			return colunas.length;
		}

		@Override
		public String getColumnName(int coluna) {
			return colunas[coluna];
		}

		public Object getValueAt(int linha, int coluna) {
			File[] arquivos = recibos.get(linha);
			if (coluna >= 3) {
				RegistroTxt rc = lerRecibo(arquivos[0]);
				return coluna == 3 ? UtilitariosString.formataComPontos(rc.fieldByName("NR_RECIBO").asString().trim(), 2)
						: data(rc.fieldByName("DATA_RECEPCAO").asString());
			}
			Registro ir = new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, arquivos[1]).obterRegistroIR();
			switch (coluna) {
			case 0:
				return UtilitariosString.formataCPF(ir.obter("NR_CPF"));
			case 1:
				return ir.obter("NOME").trim();
			default:
				return "S".equals(ir.obter("RETIFICADORA")) ? "Retificadora" : "Original";
			}
		}
	}
}
