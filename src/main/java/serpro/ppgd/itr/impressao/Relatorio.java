package serpro.ppgd.itr.impressao;

import java.awt.Dialog;
import java.awt.Dimension;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JDialog;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRXmlDataSource;
import net.sf.jasperreports.engine.util.JRLoader;

import classes.IconLoader;

import serpro.ppgd.formatosexternos.PPGDJRViewer;
import serpro.ppgd.gui.NavegadorHtml;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Um relatório do programa: um ou mais modelos (.jasper compilados dos .jrxml na construção do
 * programa), cada um preenchido com os parâmetros dados e, quando há, com os dados do arquivo XML
 * da declaração (JRXmlDataSource com a expressão de seleção). As partes saem em sequência, num só
 * documento, para a tela, para um PDF ou para a impressora.
 */
public class Relatorio {

	/** Parâmetro com o número da primeira página de cada parte. */
	public static final String PARAMETRO_PAGINA_INICIAL = "pagInicial";

	/** Uma parte do relatório: o modelo, a origem dos dados e os parâmetros só dela. */
	protected static final class Parte {
		final String titulo;

		final String modelo;

		final String caminhoXml;

		final String expressao;

		final Map<String, Object> parametros = new HashMap<String, Object>();

		Parte(String titulo, String modelo, String caminhoXml, String expressao) {
			this.titulo = titulo;
			this.modelo = modelo;
			this.caminhoXml = caminhoXml;
			this.expressao = expressao;
		}
	}

	protected final List<Parte> partes = new ArrayList<Parte>();

	/** Parâmetros de todas as partes. */
	private final Map<String, Object> parametros = new HashMap<String, Object>();

	private String nomeArquivo;

	private int paginaInicial = 1;

	public Relatorio() {
	}

	public Relatorio(String titulo, String modelo, String caminhoXml, String expressao, int paginaInicial, String nomeArquivo) {
		this.paginaInicial = paginaInicial;
		this.nomeArquivo = nomeArquivo;
		addRelatorioXML(titulo, modelo, caminhoXml, expressao);
	}

	/** Acrescenta uma parte que lê o arquivo XML pela expressão de seleção. */
	public void addRelatorioXML(String titulo, String modelo, String caminhoXml, String expressao) {
		partes.add(new Parte(titulo, modelo, caminhoXml, expressao));
	}

	/** Acrescenta uma parte sem dados (só parâmetros). */
	public void addRelatorioXML(String titulo, String modelo) {
		addRelatorioXML(titulo, modelo, null, null);
	}

	/** Um parâmetro de todas as partes. */
	public void addParametro(String nome, Object valor) {
		parametros.put(nome, valor);
	}

	/** Um parâmetro só da parte de índice indicado (vale mais que o de todas as partes). */
	public void addParametro(String nome, Object valor, int parte) {
		partes.get(parte).parametros.put(nome, valor);
	}

	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}

	protected String getTitulo() {
		return partes.isEmpty() ? "" : partes.get(0).titulo;
	}

	/** Preenche as partes e junta as páginas num só documento. */
	public JasperPrint gerarImpressao() throws JRException {
		JasperPrint impressao = null;
		int pagina = paginaInicial;
		for (Parte parte : partes) {
			Map<String, Object> valores = new HashMap<String, Object>(parametros);
			valores.putAll(parte.parametros);
			valores.put(PARAMETRO_PAGINA_INICIAL, String.valueOf(pagina));
			valores.put("REPORT_LOCALE", new Locale("pt", "BR"));
			JasperPrint impressaoParte = JasperFillManager.fillReport(carregarModelo(parte.modelo), valores, dados(parte));
			pagina += impressaoParte.getPages().size();
			if (impressao == null) {
				impressao = impressaoParte;
			} else {
				for (JRPrintPage p : impressaoParte.getPages()) {
					impressao.addPage(p);
				}
			}
		}
		if (impressao == null) {
			throw new JRException("Relat\u00f3rio sem partes.");
		}
		return impressao;
	}

	private static JasperReport carregarModelo(String modelo) throws JRException {
		InputStream in = Relatorio.class.getResourceAsStream("/" + modelo);
		if (in == null) {
			throw new JRException("Modelo de relat\u00f3rio n\u00e3o encontrado: " + modelo);
		}
		return (JasperReport) JRLoader.loadObject(in);
	}

	private static JRDataSource dados(Parte parte) throws JRException {
		if (parte.caminhoXml == null) {
			return new JREmptyDataSource(1);
		}
		return new JRXmlDataSource(new File(parte.caminhoXml), parte.expressao);
	}

	/** Mostra o relatório numa janela. */
	public void visualizar() throws JRException {
		JasperPrint impressao = gerarImpressao();
		JDialog janela = new JDialog(IconLoader.getJanelaPai(), getTitulo(), Dialog.ModalityType.APPLICATION_MODAL);
		janela.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		janela.getContentPane().add(new PPGDJRViewer(impressao, new Locale("pt", "BR")));
		janela.setSize(new Dimension(850, 700));
		janela.setLocationRelativeTo(IconLoader.getJanelaPai());
		janela.setVisible(true);
	}

	/** Grava o relatório em PDF na pasta de dados (nome do arquivo + ".pdf") e o abre. */
	public File gerarPDF() throws JRException {
		File pdf = new File(UtilitariosArquivo.getPathDados(), (nomeArquivo == null ? "relatorio" : nomeArquivo) + ".pdf");
		JasperExportManager.exportReportToPdfFile(gerarImpressao(), pdf.getPath());
		NavegadorHtml.executarNavegadorComMsgErro(pdf.getPath());
		return pdf;
	}

	/** Envia o relatório à impressora escolhida pelo usuário. */
	public void imprimir() throws JRException {
		JasperPrintManager.printReport(gerarImpressao(), true);
	}
}
