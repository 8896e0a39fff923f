package serpro.ppgd.itr.atividadepecuaria;

import classes.Mensagens;

import serpro.ppgd.itr.ObjetoNegocioITR;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Ficha "Informações sobre Atividade Pecuária", filled for an enquadrado property: the herd and the
 * pasture areas, from which the accepted pasture is computed with the municipality's livestock
 * index.
 */
public class AtividadePecuaria extends ObjetoNegocioITR implements ObjetoFicha {

	private Rebanho rebanho = new Rebanho();

	private AreaServidaPastagem areaServidaPastagem = new AreaServidaPastagem();

	public AtividadePecuaria() {
		Observador calculo = new Observador() {
			@Override
			public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
				areaServidaPastagem.calcular(rebanho.getTotalRebanhoAjustado());
			}
		};
		rebanho.getTotalRebanhoAjustado().addObservador(calculo);
		areaServidaPastagem.getPastagemNativa().addObservador(calculo);
		areaServidaPastagem.getPastagemPlantada().addObservador(calculo);
		areaServidaPastagem.getForrageiraCorte().addObservador(calculo);
		areaServidaPastagem.getIndiceLotacaoPecuaria().addObservador(calculo);
		areaServidaPastagem.getPastagemEmFormacao().addObservador(calculo);
		areaServidaPastagem.getImplantadaObjetoProjetoTecnico().addObservador(calculo);

		// An area under a technical project needs the agency and the date of the project.
		ValidadorDefault projetoTecnico = new ValidadorDefault((byte) 3) {
			@Override
			public RetornoValidacao validarImplementado() {
				if (!areaServidaPastagem.getImplantadaObjetoProjetoTecnico().isVazio() && getInformacao().isVazio()) {
					return new RetornoValidacao(Mensagens.getMensagem("pecuaria_projeto_tecnico"), getSeveridade());
				}
				return null;
			}
		};
		areaServidaPastagem.getOrgao().addValidador(projetoTecnico);
		areaServidaPastagem.getData().addValidador(new ValidadorDefault((byte) 3) {
			@Override
			public RetornoValidacao validarImplementado() {
				if (!areaServidaPastagem.getImplantadaObjetoProjetoTecnico().isVazio() && !areaServidaPastagem.getData().isDataValida()) {
					return new RetornoValidacao(Mensagens.getMensagem("pecuaria_projeto_tecnico"), getSeveridade());
				}
				return null;
			}
		});
		setFicha("Atividade Pecuária");
	}

	/** Clears what the user typed (herd, pastures, project); the computed items follow. */
	public void limpaValoresPreenchidos() {
		rebanho.getItemRebanhoGP().getQtdCabecas().clear();
		rebanho.getItemRebanhoMP().getQtdCabecas().clear();
		areaServidaPastagem.getPastagemNativa().clear();
		areaServidaPastagem.getPastagemPlantada().clear();
		areaServidaPastagem.getForrageiraCorte().clear();
		areaServidaPastagem.getPastagemEmFormacao().clear();
		areaServidaPastagem.getImplantadaObjetoProjetoTecnico().clear();
		areaServidaPastagem.getOrgao().clear();
		areaServidaPastagem.getData().clear();
	}

	public Rebanho getRebanho() {
		return rebanho;
	}

	public AreaServidaPastagem getAreaServidaPastagem() {
		return areaServidaPastagem;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.itr.gui.atividadepecuaria.PainelAtividadePecuaria";
	}

	public String getNomeAba() {
		return null;
	}
}
