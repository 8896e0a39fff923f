package classes;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRXmlDataSource;
import serpro.ppgd.formatosexternos.JasperViewerFrame;
import serpro.ppgd.negocio.util.LogPPGD;

/**
 * A report of a declaration: the template (/relatorios/&lt;name&gt;.jasper, or the .jrxml of the
 * same name compiled when needed) filled from the declaration's XML file (the records at the
 * XPath given) and the parameters added, sent to the destination: 1 view, 2 PDF file, 3 printer.
 */
public class ReportBuilder {

	private final String titulo;

	private final String modelo;

	private final String arquivoXml;

	private final String caminhoRegistros;

	private final int destino;

	private final String nomeArquivo;

	private final Map<String, Object> parametros = new HashMap<String, Object>();

	public ReportBuilder(String titulo, String modelo, String arquivoXml, String caminhoRegistros, int destino,
			String nomeArquivo) {
		this.titulo = titulo;
		this.modelo = modelo;
		this.arquivoXml = arquivoXml;
		this.caminhoRegistros = caminhoRegistros;
		this.destino = destino;
		this.nomeArquivo = nomeArquivo;
	}

	public void adicionarParametro(String nome, Object valor) {
		parametros.put(nome, valor);
	}

	public Object getParametro(String nome) {
		return parametros.get(nome);
	}

	/** Fills the template and sends the report to its destination; a missing template is told. */
	public void gerar() {
		try {
			JasperReport relatorio = carregarModelo(modelo);
			if (relatorio == null) {
				IconLoader.exibirMensagem("FuncionalidadeNaoDisponivelNessaVersao");
				return;
			}
			JRDataSource dados = arquivoXml == null ? new JREmptyDataSource()
					: new JRXmlDataSource(arquivoXml, caminhoRegistros);
			JasperPrint impressao = JasperFillManager.fillReport(relatorio, parametros, dados);
			impressao.setName(nomeArquivo);
			enviar(impressao, destino, titulo, nomeArquivo);
		} catch (JRException e) {
			LogPPGD.erro("Erro ao gerar o relat\u00f3rio " + modelo + ": " + e.getMessage());
			IconLoader.exibirMensagemErro("excecao_inesperada");
		}
	}

	/** The template of the name from /relatorios: compiled (.jasper) or its source (.jrxml); null when absent. */
	static JasperReport carregarModelo(String nome) throws JRException {
		String base = "/relatorios/" + nome.replaceAll("\\.jasper$", "");
		try (InputStream compilado = ReportBuilder.class.getResourceAsStream(base + ".jasper")) {
			if (compilado != null) {
				return (JasperReport) net.sf.jasperreports.engine.util.JRLoader.loadObject(compilado);
			}
		} catch (java.io.IOException e) {
			LogPPGD.erro(e.getMessage());
		}
		try (InputStream fonte = ReportBuilder.class.getResourceAsStream(base + ".jrxml")) {
			return fonte == null ? null : JasperCompileManager.compileReport(fonte);
		} catch (java.io.IOException e) {
			LogPPGD.erro(e.getMessage());
			return null;
		}
	}

	/** Shows, saves as PDF or prints the report. */
	static void enviar(JasperPrint impressao, int destino, String titulo, String nomeArquivo) throws JRException {
		switch (destino) {
		case 1:
			JasperViewerFrame visualizador = new JasperViewerFrame(impressao, true, new Locale("pt", "BR"));
			visualizador.setTitle(titulo);
			visualizador.setVisible(true);
			break;
		case 2:
			PdfExport.savePdf(JasperExportManager.exportReportToPdf(impressao), nomeArquivo);
			break;
		case 3:
			JasperPrintManager.printReport(impressao, true);
			break;
		default:
			break;
		}
	}
}
