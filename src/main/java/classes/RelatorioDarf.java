package classes;

import serpro.ppgd.formatosexternos.RelatorioComposto;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * A DARF of a declaration without bar code (template relDarfDoacaoECA): one DARF for each record
 * of the declaration's XML file at the XPath given, with the holder's CPF and name, the period and
 * the due date (the last business day of April of the exercise), sent to the destination (1 view,
 * 2 PDF file, 3 printer). The PDF file takes the name noted by QuickPrintChecker.registrar.
 */
public class RelatorioDarf {

	private final RelatorioComposto relatorio;

	private final int destino;

	public RelatorioDarf(String titulo, String modelo, String arquivoXml, String caminhoRegistros, String cpf,
			String nome, int destino, String dataApuracao) {
		this.destino = destino;
		relatorio = new RelatorioComposto(titulo, modelo, arquivoXml, caminhoRegistros, QuickPrintChecker.getUltimoRegistro());
		relatorio.adicionarParametro("cpf", cpf);
		relatorio.adicionarParametro("nome", nome);
		relatorio.adicionarParametro("dataApuracao", dataApuracao);
		int exercicio = Integer.parseInt(ConstantesGlobais.EXERCICIO);
		relatorio.adicionarParametro("dataVencimento", String.format("%02d/04/%d", FocoUtil.ultimoDiaUtil(4, exercicio), exercicio));
		relatorio.adicionarParametro("exercicio", ConstantesGlobais.EXERCICIO);
	}

	public void gerar() {
		relatorio.gerar(destino);
	}
}
