package serpro.ppgd.irpf.gui.dialogs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

import classes.DeclaracaoManager;
import classes.FocoUtil;
import classes.IconLoader;
import classes.QuickPrintChecker;
import classes.Registro;
import classes.RegistroArquivo;
import serpro.ppgd.formatosexternos.RelatorioComposto;
import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.DeclarationListPanel;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
 * Print (or, in save mode, save as PDF) the DARF of the fine for late delivery (MAED) of the
 * declarations chosen: a declaration transmitted after the deadline (the last business day of
 * April of the exercise) owes 1% of its tax due for each month or fraction of delay, at most 20%
 * and at least R$ 165,74, due 30 days after its reception (template relDarfMultaIRPF). The delivery
 * file and the receipt are the ones saved for delivery.
 */
public class PainelImprimirDARFMaed extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final Color FUNDO = new Color(241, 245, 249);

	/** The least fine, whatever the tax due. */
	static final String MULTA_MINIMA = "165,74";

	/** The revenue code of the fine. */
	static final String CODIGO_RECEITA = "5960";

	DeclarationListPanel tabelaDeclaracoes = new DeclarationListPanel();

	JButton btnImprimir = new JButton("Ok");

	private final JButton btnCancelar = new JButton("Cancelar");

	private final JButton btnAjuda = new JButton("Ajuda");

	private final JRadioButton radioVisualizar = new JRadioButton("Visualizar", true);

	private final JRadioButton radioPdf = new JRadioButton("Gerar imagem PDF");

	private final JRadioButton radioImprimir = new JRadioButton("Imprimir");

	private boolean cancelado = false;

	public PainelImprimirDARFMaed() {
		super(new BorderLayout(8, 8));
		setBackground(FUNDO);
		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		JLabel instrucao = new JLabel("Selecione as declara\u00e7\u00f5es transmitidas cujo Darf de multa deseja imprimir:");
		instrucao.setFont(new Font("Arial", Font.PLAIN, 11));
		instrucao.setForeground(new Color(0, 74, 106));
		add(instrucao, BorderLayout.NORTH);

		tabelaDeclaracoes.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		tabelaDeclaracoes.addSelectionListener(new DarfMaedSelectionListener(this));
		tabelaDeclaracoes.addMouseListener(new DarfMaedMouseAdapter(this));
		JScrollPane rolagem = new JScrollPane(tabelaDeclaracoes);
		rolagem.getViewport().setBackground(Color.WHITE);
		add(rolagem, BorderLayout.CENTER);

		JPanel opcoes = new JPanel(new GridLayout(0, 1, 4, 4));
		opcoes.setBackground(FUNDO);
		JLabel rotuloOpcao = new JLabel("Selecione a op\u00e7\u00e3o desejada:");
		rotuloOpcao.setFont(new Font("Arial", Font.PLAIN, 11));
		rotuloOpcao.setForeground(new Color(0, 74, 106));
		opcoes.add(rotuloOpcao);
		ButtonGroup grupo = new ButtonGroup();
		for (JRadioButton radio : new JRadioButton[] { radioVisualizar, radioPdf, radioImprimir }) {
			radio.setBackground(FUNDO);
			radio.setFont(new Font("Arial", Font.PLAIN, 11));
			grupo.add(radio);
			opcoes.add(radio);
		}
		btnImprimir.setMnemonic('O');
		btnImprimir.setEnabled(false);
		btnImprimir.addActionListener(new DarfMaedActionListenerB(this));
		btnCancelar.setMnemonic('C');
		btnCancelar.addActionListener(new DarfMaedActionListener(this));
		btnAjuda.setMnemonic('A');
		btnAjuda.addActionListener(new DarfMaedActionListenerC(this));
		opcoes.add(btnImprimir);
		opcoes.add(btnCancelar);
		opcoes.add(btnAjuda);
		JPanel lado = new JPanel(new BorderLayout());
		lado.setBackground(FUNDO);
		lado.add(opcoes, BorderLayout.NORTH);
		add(lado, BorderLayout.EAST);

		PlataformaPPGD.getPlataforma().setHelpID(this, "CDARF");
		PlataformaPPGD.getPlataforma().setHelpID(btnAjuda, "CDARF");
	}

	/** In save mode the DARF is saved as PDF: the print option is hidden. */
	public PainelImprimirDARFMaed(boolean modoSalvar) {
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

	void btnImprimirActionPerformed(ActionEvent evento) {
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
		ProcessoSwing.executa(new DarfMaedSelectedRowsTask(this));
	}

	void btnCancelarActionPerformed(ActionEvent evento) {
		cancelado = true;
		((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
	}

	void btnAjudaActionPerformed(ActionEvent evento) {
		PlataformaPPGD.getPlataforma().getHelp().displayFromSource().actionPerformed(evento);
	}

	/**
	 * The DARF of the fine of the declaration of the row (of the model); a declaration not
	 * transmitted, or transmitted within the deadline, owes no fine: the user is told.
	 */
	void imprimirDarf(int linha) {
		IdentificadorDeclaracao id = tabelaDeclaracoes.getDeclaracao(linha);
		File declaracao = RegistroArquivo.getArquivoDeclaracao(UtilitariosArquivo.getPathGravadas(), id);
		File recibo = RegistroArquivo.getArquivoRecibo(declaracao);
		if (!declaracao.isFile() || RegistroArquivo.lerNumeroRecibo(recibo) == null) {
			IconLoader.exibirMensagem("darf_multa_nao_transmitida");
			return;
		}
		DeclaracaoManager arquivo = new DeclaracaoManager(RegistroArquivo.ARQ_IRPF, declaracao);
		Registro ir = arquivo.obterRegistroIR();
		RegistroTxt rc = PainelImprimirRecibo.lerRecibo(recibo);
		String recepcao = rc.fieldByName("DATA_RECEPCAO").asString().trim();
		int exercicio = Integer.parseInt(ir.obter("EXERCICIO").trim());
		Calendar prazo = new GregorianCalendar(exercicio, Calendar.APRIL, FocoUtil.ultimoDiaUtil(4, exercicio));
		Calendar entrega = new GregorianCalendar(Integer.parseInt(recepcao.substring(4, 8)),
				Integer.parseInt(recepcao.substring(2, 4)) - 1, Integer.parseInt(recepcao.substring(0, 2)));
		int meses = mesesDeAtraso(prazo, entrega);
		if (meses == 0) {
			IconLoader.exibirMensagem("darf_multa_sem_atraso");
			return;
		}
		Valor impostoDevido = arquivo.obterRegistroRC().fieldByName("TOTAL_IMPOSTO_DEVIDO").asValor();
		Valor multa = calcularMulta(impostoDevido, meses);
		Calendar vencimento = (Calendar) entrega.clone();
		vencimento.add(Calendar.DAY_OF_MONTH, 30);

		String cpf = ir.obter("NR_CPF");
		RelatorioComposto relatorio = new RelatorioComposto("Darf", "relDarfMultaIRPF.jasper", null, null,
				QuickPrintChecker.montarRegistro(cpf, "S".equals(ir.obter("RETIFICADORA")) ? "retif" : "origi", "darfmulta", null));
		relatorio.adicionarParametro("nome", ir.obter("NOME").trim());
		relatorio.adicionarParametro("cpf", UtilitariosString.formataCPF(cpf));
		relatorio.adicionarParametro("periodoApuracao", PainelImprimirRecibo.data(recepcao));
		relatorio.adicionarParametro("codigoReceita", CODIGO_RECEITA);
		relatorio.adicionarParametro("dataVencimento", String.format("%1$td/%1$tm/%1$tY", vencimento));
		relatorio.adicionarParametro("valor", multa.formatado());
		relatorio.adicionarParametro("exercicio", String.valueOf(exercicio));
		relatorio.adicionarParametro("numeroRecibo", UtilitariosString.formataComPontos(rc.fieldByName("NR_RECIBO").asString().trim(), 2));
		relatorio.adicionarParametro("mesesAtraso", String.valueOf(meses));
		relatorio.adicionarParametro("impostoDevido", impostoDevido.formatado());
		relatorio.gerar(getModoImpressao());
	}

	/** Months or fractions of a month from the deadline to the delivery; 0 when delivered in time. */
	static int mesesDeAtraso(Calendar prazo, Calendar entrega) {
		if (!entrega.after(prazo)) {
			return 0;
		}
		int meses = (entrega.get(Calendar.YEAR) - prazo.get(Calendar.YEAR)) * 12 + entrega.get(Calendar.MONTH) - prazo.get(Calendar.MONTH);
		Calendar limite = (Calendar) prazo.clone();
		limite.add(Calendar.MONTH, meses);
		return entrega.after(limite) ? meses + 1 : meses;
	}

	/** 1% of the tax due a month of delay, at most 20%, at least MULTA_MINIMA. */
	static Valor calcularMulta(Valor impostoDevido, int meses) {
		BigDecimal imposto = new BigDecimal(impostoDevido.naoFormatado().replace(".", "").replace(',', '.'));
		BigDecimal multa = imposto.multiply(BigDecimal.valueOf(Math.min(meses, 20))).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
		BigDecimal minima = new BigDecimal(MULTA_MINIMA.replace(',', '.'));
		Valor valor = new Valor();
		valor.setConteudo(multa.max(minima).toPlainString().replace('.', ','));
		return valor;
	}
}
