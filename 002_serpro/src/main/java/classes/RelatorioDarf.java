package classes;

/**
 * The DARF of a declaration: the DARF template filled from the declaration's records at the XPath
 * given, with the holder's CPF and name and the date of the period, sent to the destination (1
 * view, 2 PDF file, 3 printer). Its file takes the name noted by QuickPrintChecker.registrar.
 */
public class RelatorioDarf {

	private final ReportBuilder relatorio;

	public RelatorioDarf(String titulo, String modelo, String arquivoXml, String caminhoRegistros, String cpf,
			String nome, int destino, String dataApuracao) {
		relatorio = new ReportBuilder(titulo, modelo, arquivoXml, caminhoRegistros, destino,
				QuickPrintChecker.getUltimoRegistro());
		relatorio.adicionarParametro("cpf", cpf);
		relatorio.adicionarParametro("nome", nome);
		relatorio.adicionarParametro("dataApuracao", dataApuracao);
	}

	public void gerar() {
		relatorio.gerar();
	}
}
