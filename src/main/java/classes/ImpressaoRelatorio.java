package classes;

import serpro.ppgd.formatosexternos.RelatorioComposto;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * The DARF with bar code of a declaration (template relDarfCodBarra): one DARF for each quota
 * marked to print, filled from the declaration's XML file and the DARF's data, sent to the
 * destination chosen in the dialog (1 view, 2 PDF file, 3 printer). The PDF file takes the name
 * noted by QuickPrintChecker.registrar.
 */
public class ImpressaoRelatorio {

	private final String titulo;

	private final String modelo;

	private final String caminhoXml;

	private final String expressaoSelecao;

	private final String cpf;

	private final boolean[] quotas;

	private final String nome;

	private final DadosDarf darf;

	private final int destino;

	public ImpressaoRelatorio(String titulo, String modelo, String caminhoXml, String expressaoSelecao, String cpf,
			boolean[] quotas, String nome, DadosDarf darf, int destino) {
		this.titulo = titulo;
		this.modelo = modelo;
		this.caminhoXml = caminhoXml;
		this.expressaoSelecao = expressaoSelecao;
		this.cpf = cpf;
		this.quotas = quotas;
		this.nome = nome;
		this.darf = darf;
		this.destino = destino;
	}

	public void imprimir() {
		for (int i = 0; i < quotas.length; i++) {
			if (quotas[i]) {
				darf.setNumeroQuota(String.valueOf(i + 1));
				RelatorioComposto relatorio = new RelatorioComposto(titulo, modelo, caminhoXml, expressaoSelecao,
						QuickPrintChecker.getUltimoRegistro());
				ChaveAcesso chave = ChaveAcesso.gerarChave(darf);
				relatorio.adicionarParametro("nome", nome);
				relatorio.adicionarParametro("cpf", cpf);
				relatorio.adicionarParametro("periodoApuracao", darf.getPeriodoApuracao());
				relatorio.adicionarParametro("codigoReceita", darf.getCodigoReceita());
				relatorio.adicionarParametro("dataVencimento", darf.getDataVencimento());
				relatorio.adicionarParametro("valor", darf.getValor());
				relatorio.adicionarParametro("quota", quotas.length == 1 ? "Quota \u00fanica" : (i + 1) + "\u00aa quota de " + quotas.length);
				relatorio.adicionarParametro("exercicio", ConstantesGlobais.EXERCICIO);
				relatorio.adicionarParametro("anoBase", ConstantesGlobais.ANO_BASE);
				relatorio.adicionarParametro("codigoBarras", chave.getTexto());
				relatorio.adicionarParametro("linhaDigitavel", String.join("  ", chave.getPartes()));
				relatorio.gerar(destino);
			}
		}
	}
}
