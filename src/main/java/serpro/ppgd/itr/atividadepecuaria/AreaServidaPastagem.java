package serpro.ppgd.itr.atividadepecuaria;

import java.math.RoundingMode;

import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Items 04 to 13 of "Atividade Pecuária". The declared pasture (07) is native plus planted pasture
 * plus cutting forage; the calculated pasture (09) is the adjusted herd divided by the
 * municipality's livestock index (08); the accepted pasture (10) is the smaller of the two; the
 * total (13) adds the pasture being formed (11) and the area under a technical project (12).
 */
public class AreaServidaPastagem extends ObjetoNegocio {

	private ValorNumericoFixo pastagemNativa = new ValorNumericoFixo(this, "04. Pastagem nativa");

	private ValorNumericoFixo pastagemPlantada = new ValorNumericoFixo(this, "05. Pastagem plantada");

	private ValorNumericoFixo forrageiraCorte = new ValorNumericoFixo(this, "06. Forrageira de corte");

	private ValorNumericoFixo pastagemDeclarada = new ValorNumericoFixo(this, "07. ÁREA DE PASTAGEM DECLARADA");

	private Valor indiceLotacaoPecuaria = new Valor(this, "08. ÍNDICE DE LOTAÇÃO PARA PECUÁRIA", 3, 2);

	private ValorNumericoFixo pastagemCalculada = new ValorNumericoFixo(this, "09. ÁREA DE PASTAGEM CALCULADA");

	private ValorNumericoFixo pastagemAceita = new ValorNumericoFixo(this, "10. ÁREA UTILIZADA COM PASTAGEM ACEITA");

	private ValorNumericoFixo pastagemEmFormacao = new ValorNumericoFixo(this, "11. Pastagem em formação");

	private ValorNumericoFixo implantadaObjetoProjetoTecnico = new ValorNumericoFixo(this, "12. Área objeto de implantação de projeto técnico");

	private ValorNumericoFixo total = new ValorNumericoFixo(this, "13. ÁREA TOTAL UTILIZADA COM PASTAGEM");

	private Alfa orgao = new Alfa(this, "Órgão do projeto técnico", 20);

	private Data data = new Data(this, "Data do projeto técnico");

	public AreaServidaPastagem() {
		pastagemDeclarada.setReadOnly(true);
		indiceLotacaoPecuaria.setReadOnly(true);
		pastagemCalculada.setReadOnly(true);
		pastagemAceita.setReadOnly(true);
		total.setReadOnly(true);
	}

	/** Recomputes items 07, 09, 10 and 13 from the typed areas, the index and the adjusted herd. */
	void calcular(Valor rebanhoAjustado) {
		ValorNumericoFixo declarada = new ValorNumericoFixo();
		declarada.append('+', pastagemNativa);
		declarada.append('+', pastagemPlantada);
		declarada.append('+', forrageiraCorte);
		pastagemDeclarada.setConteudo(declarada);

		ValorNumericoFixo calculada = new ValorNumericoFixo();
		if (!indiceLotacaoPecuaria.isVazio()) {
			calculada.setConteudo(rebanhoAjustado.getConteudo().divide(indiceLotacaoPecuaria.getConteudo(), 1, RoundingMode.HALF_UP));
		}
		pastagemCalculada.setConteudo(calculada);

		pastagemAceita.setConteudo(pastagemDeclarada.comparacao("<", pastagemCalculada) ? pastagemDeclarada : pastagemCalculada);

		ValorNumericoFixo soma = new ValorNumericoFixo();
		soma.append('+', pastagemAceita);
		soma.append('+', pastagemEmFormacao);
		soma.append('+', implantadaObjetoProjetoTecnico);
		total.setConteudo(soma);
	}

	public ValorNumericoFixo getPastagemNativa() {
		return pastagemNativa;
	}

	public ValorNumericoFixo getPastagemPlantada() {
		return pastagemPlantada;
	}

	public ValorNumericoFixo getForrageiraCorte() {
		return forrageiraCorte;
	}

	public ValorNumericoFixo getPastagemDeclarada() {
		return pastagemDeclarada;
	}

	public Valor getIndiceLotacaoPecuaria() {
		return indiceLotacaoPecuaria;
	}

	public ValorNumericoFixo getPastagemCalculada() {
		return pastagemCalculada;
	}

	public ValorNumericoFixo getPastagemAceita() {
		return pastagemAceita;
	}

	public ValorNumericoFixo getPastagemEmFormacao() {
		return pastagemEmFormacao;
	}

	public ValorNumericoFixo getImplantadaObjetoProjetoTecnico() {
		return implantadaObjetoProjetoTecnico;
	}

	public ValorNumericoFixo getTotal() {
		return total;
	}

	public Alfa getOrgao() {
		return orgao;
	}

	public Data getData() {
		return data;
	}
}
