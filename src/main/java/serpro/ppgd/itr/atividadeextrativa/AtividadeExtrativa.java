package serpro.ppgd.itr.atividadeextrativa;

import java.util.Arrays;
import java.util.List;

import classes.Mensagens;

import serpro.ppgd.itr.ObjetoNegocioITR;
import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Ficha "Informações sobre Atividade Extrativa", filled for an enquadrado property: nine products
 * and item 10, the accepted extractive area (sum of the products' accepted areas).
 */
public class AtividadeExtrativa extends ObjetoNegocioITR implements ObjetoFicha {

	private ItemAtividadeExtrativa acaciaNegra = new ItemAtividadeExtrativa("acaciaNegra");

	private ItemAtividadeExtrativa babacu = new ItemAtividadeExtrativa("babacu");

	private ItemAtividadeExtrativa borracha = new ItemAtividadeExtrativa("borracha");

	private ItemAtividadeExtrativa carnauba = new ItemAtividadeExtrativa("carnauba");

	private ItemAtividadeExtrativa castanha = new ItemAtividadeExtrativa("castanha");

	private ItemAtividadeExtrativa guarana = new ItemAtividadeExtrativa("guarana");

	private ItemAtividadeExtrativa madeira = new ItemAtividadeExtrativa("madeira");

	private ItemAtividadeExtrativa produto = new ItemAtividadeExtrativa(null);

	private ItemAtividadeExtrativa outros = new ItemAtividadeExtrativa(null);

	private ValorNumericoFixo areaExploracaoExtrativa = new ValorNumericoFixo(this, "10. ÁREA DE EXPLORAÇÃO EXTRATIVA ACEITA");

	private Data dataAprovacaoIbama = new Data(this, "Data de aprovação do plano de manejo");

	public AtividadeExtrativa() {
		areaExploracaoExtrativa.setReadOnly(true);
		dataAprovacaoIbama.addValidador(new ValidadorDefault((byte) 3) {
			@Override
			public RetornoValidacao validarImplementado() {
				// A product with a management plan needs the date the plan was approved.
				if (!produto.getArea().isVazio() && !dataAprovacaoIbama.isDataValida()) {
					return new RetornoValidacao(Mensagens.getMensagem("extrativa_data_plano_manejo"), getSeveridade());
				}
				return null;
			}
		});
		setFicha("Atividade Extrativa");
	}

	public List<ItemAtividadeExtrativa> getItens() {
		return Arrays.asList(acaciaNegra, babacu, borracha, carnauba, castanha, guarana, madeira, produto, outros);
	}

	/** Recomputes every product and item 10. */
	public void calcular() {
		ValorNumericoFixo total = new ValorNumericoFixo();
		for (ItemAtividadeExtrativa item : getItens()) {
			item.calcular();
			total.append('+', item.getAreaAceita());
		}
		areaExploracaoExtrativa.setConteudo(total);
	}

	/** The declared areas of all products. */
	public ValorNumericoFixo getAreaDeclarada() {
		ValorNumericoFixo total = new ValorNumericoFixo();
		for (ItemAtividadeExtrativa item : getItens()) {
			total.append('+', item.getArea());
		}
		return total;
	}

	/** Clears what the user typed; the computed items follow. */
	public void limpaValoresPreenchidos() {
		for (ItemAtividadeExtrativa item : getItens()) {
			item.limpaValoresPreenchidos();
		}
		dataAprovacaoIbama.clear();
		calcular();
	}

	public ItemAtividadeExtrativa getAcaciaNegra() {
		return acaciaNegra;
	}

	public ItemAtividadeExtrativa getBabacu() {
		return babacu;
	}

	public ItemAtividadeExtrativa getBorracha() {
		return borracha;
	}

	public ItemAtividadeExtrativa getCarnauba() {
		return carnauba;
	}

	public ItemAtividadeExtrativa getCastanha() {
		return castanha;
	}

	public ItemAtividadeExtrativa getGuarana() {
		return guarana;
	}

	public ItemAtividadeExtrativa getMadeira() {
		return madeira;
	}

	public ItemAtividadeExtrativa getProduto() {
		return produto;
	}

	public ItemAtividadeExtrativa getOutros() {
		return outros;
	}

	public ValorNumericoFixo getAreaExploracaoExtrativa() {
		return areaExploracaoExtrativa;
	}

	public Data getDataAprovacaoIbama() {
		return dataAprovacaoIbama;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.itr.gui.atividadeextrativa.PainelAtividadeExtrativa";
	}

	public String getNomeAba() {
		return null;
	}
}
