package serpro.ppgd.itr.imovel;

import classes.Mensagens;

import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoDefault;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
 * Validador de atividades, que verifica se o imóvel está enquadrado no ITR e tem
 * as alternativas de atividades preenchidas, conforme a situação de
 * enquadramento
 */
public class ValidadorAtividadesEnquadramento
	extends ValidadorImpeditivoDefault {
	/** true se for necessário limpar as informações de área utilizada */
	private boolean limparUtilizacao = false;
	/** true se for necessário limpar as atividades e as áreas associadas */
	private boolean limparAtividades = false;
	
	DeclaracaoITR declaracao = null;
	
	/**
	 * Construtor do Validador
	 * 
	 * @param string identificador da validação
	 * @param declaracaoAux declaração de ITR
	 */
	public ValidadorAtividadesEnquadramento(String string, DeclaracaoITR declaracaoAux) {
		super(string);
		this.declaracao = declaracaoAux;
	}
	
    /**
     * limparAtividades returns early because it already clears the pastagem and extrativa areas
     * that limparUtilizacao would clear.
     */
    public void acaoOk() {
		if(limparAtividades){
			declaracao.getAtividadePecuaria().limpaValoresPreenchidos();
			declaracao.getAtividadeExtrativa().limpaValoresPreenchidos();
			declaracao.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaPastagens().clear();
			declaracao.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaExploracaoExtrativa().clear();
			declaracao.getAreaNaoUtilizada().getAreasNaoAceitas().getAreaExploracaoExtrativa().clear();
			declaracao.getAreaNaoUtilizada().getAreasNaoAceitas().getAreaPastagem().clear();

			return;
		}
		if(limparUtilizacao){
			declaracao.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaPastagens().clear();
			declaracao.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaExploracaoExtrativa().clear();
		}
	}
	public void acaoCancelar() {
		// Nao deve fazer nada

	}
	public String getTituloPopup() {
		return "ITR " + ConstantesGlobais.EXERCICIO;
	}
	public RetornoValidacao validarImplementado() {
		
		/*
		 * Compara o enquadramento atual do imóvel com o enquadramento obtido
		 * com o valor informado.
		 * Se enquadrado e o valor informado não enquadra, e houver atividades
		 * preenchidas, pede para limpar as atividades.
		 * Se não enquadrado e o valor informado enquadra, e houver área de
		 * pastagens ou de exploração extrativa, pede para limpar essas áreas.
		 */
		limparUtilizacao=false;
		// Both flags are reset on every run so that acaoOk acts only on the outcome of the latest
		// validation.
		limparAtividades = false;
		
		boolean enquadrado = declaracao.getImovel().enquadramento();
		boolean enquadramentoAtividades = enquadramentoComValorInformado();
		
		if (enquadrado) {
		    if (!enquadramentoAtividades){
				// Losing the enquadramento counts as a problem only when an atividade pecuária or
				// extrativa is already filled.
				if (!(declaracao.getAtividadeExtrativa().isVazio() && declaracao.getAtividadePecuaria().isVazio())) {
					limparAtividades = true;
					return new RetornoValidacao(Mensagens.getMensagem("5"));
				}
		    }
		} else {
		    
			// Gaining the enquadramento counts as a problem only when pastagem or exploração
			// extrativa areas are already filled.
			if (enquadramentoAtividades ){
				// Verificar o preenchimento das informacoes de utilizacao do Imovel
				if (!declaracao.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaPastagens().isVazio() ||
						!declaracao.getUtilizacaoImovel().getDistribuicaoAreaUtilizada().getAreaExploracaoExtrativa().isVazio()) {
					limparUtilizacao = true;
					
					// The message is wrapped at 120 characters to fit the popup.
					return new RetornoValidacao(UtilitariosString.insereQuebraDeLinha(Mensagens.getMensagem("10"),
																       120, "\n"));

				}
		} 
		}
		
		return null;
	}
	
	/**
	 * Calcula o enquadramento do imóvel usando o valor informado como área e o
	 * município do imóvel
	 * @return true se o imóvel fica enquadrado com o valor informado
	 */
	protected boolean enquadramentoComValorInformado() {
		ValorNumericoFixo totalAtividades = new ValorNumericoFixo();
		// The value being validated is used as the área total for a trial enquadramento, with the
		// município already stored.
		totalAtividades.setConteudo((String)getProximoConteudo());

        return declaracao.getImovel().enquadramento(totalAtividades, declaracao.getImovel().getMunicipio().getElementoTabela());
	}
}
