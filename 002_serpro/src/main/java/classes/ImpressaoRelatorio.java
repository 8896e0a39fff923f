package classes;

/**
 * The DARF of a declaration's tax quotas: the DARF template filled from the declaration's records
 * at the XPath given, with the holder's CPF and name, the DARF's data and which quotas to print,
 * sent to the destination (1 view, 2 PDF file, 3 printer). Its file takes the name noted by
 * QuickPrintChecker.registrar.
 */
public class ImpressaoRelatorio {

	private final ReportBuilder relatorio;

	public ImpressaoRelatorio(String titulo, String modelo, String arquivoXml, String caminhoRegistros, String cpf,
			boolean[] quotas, String nome, DadosDarf darf, int destino) {
		relatorio = new ReportBuilder(titulo, modelo, arquivoXml, caminhoRegistros, destino,
				QuickPrintChecker.getUltimoRegistro());
		relatorio.adicionarParametro("cpf", cpf);
		relatorio.adicionarParametro("nome", nome);
		relatorio.adicionarParametro("quotas", quotas);
		relatorio.adicionarParametro("codigoOrgao", darf.getCodigoOrgao());
		relatorio.adicionarParametro("numeroQuota", darf.getNumeroQuota());
		relatorio.adicionarParametro("periodoApuracao", darf.getPeriodoApuracao().formatado());
		relatorio.adicionarParametro("codigoReceita", darf.getCodigoReceita());
		relatorio.adicionarParametro("numeroReferencia", darf.getNumeroReferencia());
		relatorio.adicionarParametro("valor", darf.getValor());
		relatorio.adicionarParametro("dataVencimento", darf.getDataVencimento().formatado());
	}

	public void imprimir() {
		relatorio.gerar();
	}
}
