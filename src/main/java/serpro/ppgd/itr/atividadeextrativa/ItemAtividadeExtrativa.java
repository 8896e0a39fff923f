package serpro.ppgd.itr.atividadeextrativa;

import java.math.RoundingMode;

import classes.TabelaRegistry;

import serpro.ppgd.itr.ObjetoNegocioITR;
import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Valor;

/**
 * One product of the extractive activity. For a product of the index table the calculated area is
 * the quantity extracted divided by the minimum yield per hectare, and the accepted area the
 * smaller of the declared and the calculated areas; for the other products (with a management
 * plan, others) the declared area is accepted.
 */
public class ItemAtividadeExtrativa extends ObjetoNegocioITR {

	private ValorNumericoFixo area = new ValorNumericoFixo(this, "Área (ha)");

	private Valor qtdProduzida = new Valor(this, "Quantidade extraída", 9, 2);

	private Valor rendMinimo = new Valor(this, "Índice de rendimento", 5, 2);

	private ValorNumericoFixo areaCalculada = new ValorNumericoFixo(this, "Área calculada (ha)");

	private ValorNumericoFixo areaAceita = new ValorNumericoFixo(this, "Área aceita (ha)");

	private Alfa und = new Alfa(this, "Unidade de medida", 3);

	/** A product with no row in the index table (the key is null or unknown). */
	public ItemAtividadeExtrativa(String produto) {
		areaCalculada.setReadOnly(true);
		areaAceita.setReadOnly(true);
		for (ElementoTabela linha : TabelaRegistry.getTabela("extrativa")) {
			if (linha.getConteudo(0).equals(produto)) {
				und.setConteudo(linha.getConteudo(1));
				rendMinimo.setConteudo(linha.getConteudo(2));
				und.setReadOnly(true);
				rendMinimo.setReadOnly(true);
			}
		}
	}

	/** True when the product has a minimum yield index. */
	public boolean isComIndice() {
		return !rendMinimo.isVazio();
	}

	/** Recomputes the calculated and the accepted areas. */
	public void calcular() {
		if (!isComIndice()) {
			areaAceita.setConteudo(area);
			return;
		}
		areaCalculada.setConteudo(qtdProduzida.getConteudo().divide(rendMinimo.getConteudo(), 1, RoundingMode.HALF_UP));
		areaAceita.setConteudo(area.comparacao("<", areaCalculada) ? area : areaCalculada);
	}

	/** Clears what the user typed. */
	public void limpaValoresPreenchidos() {
		area.clear();
		qtdProduzida.clear();
		if (!und.isReadOnly()) {
			und.clear();
		}
	}

	public ValorNumericoFixo getArea() {
		return area;
	}

	public Valor getQtdProduzida() {
		return qtdProduzida;
	}

	public Valor getRendMinimo() {
		return rendMinimo;
	}

	public ValorNumericoFixo getAreaCalculada() {
		return areaCalculada;
	}

	public ValorNumericoFixo getAreaAceita() {
		return areaAceita;
	}

	public Alfa getUnd() {
		return und;
	}
}
