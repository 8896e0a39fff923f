package serpro.ppgd.itr.aquisicaoalienacao;

import classes.Mensagens;

import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.ObjetoNegocioITR;
import serpro.ppgd.itr.imovel.Imovel;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Ficha "Aquisição e Alienação": total and partial acquisitions, partial alienations and
 * expropriations of the property during the year. Every area must fit in the property's total area
 * and the other party's NIRF cannot be the property's own.
 */
public class AquisicaoAlienacao extends ObjetoNegocioITR implements ObjetoFicha {

	private transient IdentificadorDeclaracao identificador;

	private transient Imovel imovel;

	private Colecao<InformacaoAquisicaoAlienacao> aquisicaoTotal = new ColecaoAquisicaoAlienacao();

	private Colecao<InformacaoAquisicaoAlienacao> aquisicaoParcial = new ColecaoAquisicaoAlienacao();

	private Colecao<InformacaoAquisicaoAlienacao> alienacaoParcial = new ColecaoAquisicaoAlienacao();

	private Colecao<InformacaoDesapropriacao> desapropriacao = new Colecao<InformacaoDesapropriacao>(InformacaoDesapropriacao.class.getName()) {
		@Override
		public void objetoInserido(Object objeto) {
			((InformacaoDesapropriacao) objeto).getArea().addValidador(new ValidadorAreaImovel());
		}
	};

	public AquisicaoAlienacao(IdentificadorDeclaracao identificador, Imovel imovel) {
		this.identificador = identificador;
		this.imovel = imovel;
		setFicha("Aquisição e Alienação");
	}

	/** Items get the checks that need the declaration's property when they join the list. */
	private final class ColecaoAquisicaoAlienacao extends Colecao<InformacaoAquisicaoAlienacao> {

		ColecaoAquisicaoAlienacao() {
			super(InformacaoAquisicaoAlienacao.class.getName());
		}

		@Override
		public void objetoInserido(Object objeto) {
			final InformacaoAquisicaoAlienacao item = (InformacaoAquisicaoAlienacao) objeto;
			item.getArea().addValidador(new ValidadorAreaImovel());
			item.getNirfImovelAlienanteAdquirente().addValidador(new ValidadorDefault((byte) 3) {
				@Override
				public RetornoValidacao validarImplementado() {
					String nirf = item.getNirfImovelAlienanteAdquirente().naoFormatado();
					if (!nirf.isEmpty() && identificador.getNirf() != null && nirf.equals(identificador.getNirf().naoFormatado())) {
						return new RetornoValidacao(Mensagens.getMensagem("aquisicao_nirf_proprio"), getSeveridade());
					}
					return null;
				}
			});
		}
	}

	/** An area acquired, alienated or expropriated cannot exceed the property's total area. */
	private final class ValidadorAreaImovel extends ValidadorDefault {

		ValidadorAreaImovel() {
			super((byte) 3);
		}

		@Override
		public RetornoValidacao validarImplementado() {
			if (!imovel.getAreaTotal().isVazio() && imovel.getAreaTotal().comparacao("<", getInformacao().naoFormatado())) {
				return new RetornoValidacao(Mensagens.getMensagem("50"), getSeveridade());
			}
			return null;
		}
	}

	public Colecao<InformacaoAquisicaoAlienacao> getAquisicaoTotal() {
		return aquisicaoTotal;
	}

	public Colecao<InformacaoAquisicaoAlienacao> getAquisicaoParcial() {
		return aquisicaoParcial;
	}

	public Colecao<InformacaoAquisicaoAlienacao> getAlienacaoParcial() {
		return alienacaoParcial;
	}

	public Colecao<InformacaoDesapropriacao> getDesapropriacao() {
		return desapropriacao;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.itr.gui.aquisicaoalienacao.PainelAquisicaoAlienacao";
	}

	public String getNomeAba() {
		return null;
	}
}
