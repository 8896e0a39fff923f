package serpro.ppgd.formatosexternos;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Fills the parameters of the declaration report (relDeclaracao) ficha by ficha; the template draws
 * each ficha from the declaration's XML file: for a ficha, &lt;ficha&gt;Vazia tells whether it
 * holds no data and &lt;ficha&gt;Primeira whether it is the first ficha printed; every ficha also
 * gives the page header its exercise and calendar year.
 */
public final class FichasFormatter {

	private FichasFormatter() {
	}

	private static void preencher(RelatorioComposto relatorio, String ficha, ObjetoNegocio dados, boolean primeiraFicha) {
		relatorio.adicionarParametro(ficha + "Vazia", String.valueOf(dados == null || dados.isVazio()));
		relatorio.adicionarParametro(ficha + "Primeira", String.valueOf(primeiraFicha));
		relatorio.adicionarParametro("exercicio", ConstantesGlobais.EXERCICIO);
		relatorio.adicionarParametro("anoBase", ConstantesGlobais.ANO_BASE);
	}

	/** The header of every page: name, CPF, exercise and calendar year. */
	public static void preencherCabecalho(RelatorioComposto relatorio, DeclaracaoIRPF d) {
		relatorio.adicionarParametro("nome", d.getIdentificadorDeclaracao().getNome().getConteudoFormatado());
		relatorio.adicionarParametro("cpf", d.getIdentificadorDeclaracao().getCpf().getConteudoFormatado());
		relatorio.adicionarParametro("exercicio", ConstantesGlobais.EXERCICIO);
		relatorio.adicionarParametro("anoBase", ConstantesGlobais.ANO_BASE);
	}

	public static void preencherAlimentandos(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "alimentandos", d.getAlimentandos(), primeiraFicha);
	}

	public static void preencherAtividadeRuralBrasil(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "atividadeRuralBrasil", d.getAtividadeRural().getBrasil(), primeiraFicha);
	}

	public static void preencherAtividadeRuralBrasilComplemento(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "atividadeRuralBrasilComplemento", d.getAtividadeRural().getBrasil(), primeiraFicha);
	}

	public static void preencherAtividadeRuralExterior(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "atividadeRuralExterior", d.getAtividadeRural().getExterior(), primeiraFicha);
	}

	public static void preencherAtividadeRuralExteriorComplemento(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "atividadeRuralExteriorComplemento", d.getAtividadeRural().getExterior(), primeiraFicha);
	}

	public static void preencherBensDireitos(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "bensDireitos", d.getBens(), primeiraFicha);
	}

	public static void preencherConjuge(RelatorioComposto relatorio, DeclaracaoIRPF d, boolean primeiraFicha) {
		preencher(relatorio, "conjuge", d.getConjuge(), primeiraFicha);
	}

	public static void preencherContribuinte(RelatorioComposto relatorio, DeclaracaoIRPF d, boolean primeiraFicha) {
		preencher(relatorio, "contribuinte", d.getContribuinte(), primeiraFicha);
	}

	public static void preencherDependentes(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "dependentes", d.getDependentes(), primeiraFicha);
	}

	public static void preencherDividasOnusReais(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "dividasOnusReais", d.getDividas(), primeiraFicha);
	}

	public static void preencherDoacoes(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "doacoes", d.getDoacoes(), primeiraFicha);
	}

	public static void preencherDoacoesEleitorais(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "doacoesEleitorais", d.getDoacoesEleitorais(), primeiraFicha);
	}

	public static void preencherEspolio(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "espolio", d.getEspolio(), primeiraFicha);
	}

	public static void preencherHerdeiros(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "herdeiros", d.getHerdeiros(), primeiraFicha);
	}

	public static void preencherImpostoPago(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "impostoPago", d.getImpostoPago(), primeiraFicha);
	}

	public static void preencherPagamentos(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "pagamentos", d.getPagamentos(), primeiraFicha);
	}

	public static void preencherRendAcumuladoDependentes(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "rendAcumuladoDependentes", d.getRendAcm().getColecaoRendAcmDependente(), primeiraFicha);
	}

	public static void preencherRendAcumuladoTitular(RelatorioComposto relatorio, DeclaracaoIRPF d, boolean primeiraFicha) {
		preencher(relatorio, "rendAcumuladoTitular", d.getRendAcm().getColecaoRendAcmTitular(), primeiraFicha);
	}

	public static void preencherRendIsentos(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "rendIsentos", d.getRendIsentos(), primeiraFicha);
	}

	public static void preencherRendPFDependentes(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "rendPFDependentes", d.getRendPFDependente(), primeiraFicha);
	}

	public static void preencherRendPFTitular(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "rendPFTitular", d.getRendPFTitular(), primeiraFicha);
	}

	public static void preencherRendPJDependentes(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "rendPJDependentes", d.getColecaoRendPJDependente(), primeiraFicha);
	}

	public static void preencherRendPJExigibilidadeDependentes(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "rendPJExigibilidadeDependentes", d.getColecaoRendPJComExigibilidadeDependente(), primeiraFicha);
	}

	public static void preencherRendPJExigibilidadeTitular(RelatorioComposto relatorio, DeclaracaoIRPF d, boolean primeiraFicha) {
		preencher(relatorio, "rendPJExigibilidadeTitular", d.getColecaoRendPJComExigibilidadeTitular(), primeiraFicha);
	}

	public static void preencherRendPJTitular(RelatorioComposto relatorio, DeclaracaoIRPF d, boolean primeiraFicha) {
		preencher(relatorio, "rendPJTitular", d.getColecaoRendPJTitular(), primeiraFicha);
	}

	public static void preencherRendTributacaoExclusiva(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "rendTributacaoExclusiva", d.getRendTributacaoExclusiva(), primeiraFicha);
	}

	public static void preencherRendaVariavel(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "rendaVariavel", d.getRendaVariavel(), primeiraFicha);
	}

	public static void preencherResumo(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "resumo", d.getResumo(), primeiraFicha);
	}

	public static void preencherSaida(DeclaracaoIRPF d, RelatorioComposto relatorio, boolean primeiraFicha) {
		preencher(relatorio, "saida", d.getSaida(), primeiraFicha);
	}
}
