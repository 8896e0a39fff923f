/*
 * Switches a declaration between the complete and simplified forms, and asks the user first when
 * the switch affects data. executarAcao ignores radio events that pick the type already set. Then
 * executaConfirmacao runs two checks that only fire on complete declarations: one for child and
 * adolescent fund donations, one for rural losses or tax paid abroad. Each check that fires asks
 * for confirmation. Once all are approved, donations are cleared and QuickPrintChecker.converter
 * converts.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;
import classes.Mensagens;
import classes.QuickPrintChecker;

import java.awt.event.ActionEvent;

import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.negocio.ConstantesGlobais;

public class ConverterDeclaracaoAction extends ActionAb {

	/**
	 * This field is set at construction; the no-arg constructor takes whatever DeclarationSaver
	 * holds at that moment.
	 */
	private DeclaracaoIRPF declaracaoIRPF = null; 

	public ConverterDeclaracaoAction() {
		this( DeclarationSaver.getDeclaracao() );
	}

	public ConverterDeclaracaoAction( DeclaracaoIRPF declaracaoIRPF ) {
		super();
		this.declaracaoIRPF = declaracaoIRPF;
	}
	/**
	 * Verificações especiais da conversão entre tributações para dar
	 * a informação para o usuário se assim ele quiser
	 * @return Afirmação se quer continuar ou não
	 */
	public boolean executaConfirmacao(){
		// Both checks read the data before any dialog appears.
		boolean doacaoEstatuto = verificarDoacoesEstatutoCriancaAdolescente();
		boolean prejuizoRuralParaSimplificada = verificarPrejuizoAcompensarARouImpostoExterior();
		boolean executaConversao = true;
		// Declining the donation prompt ends here, so the rural and abroad prompt is never shown.
		if ( doacaoEstatuto && !IconLoader.confirmar( "confirmar_alterar_tributacao_doacao_eca" ) ) {
			executaConversao = false;
		}
		if ( executaConversao ){
			if ( prejuizoRuralParaSimplificada ) {
				if ( !IconLoader.confirmar( DeclarationSaver.getJanelaPrincipal(), Mensagens.getMensagem("conf_muda_para_dec_simplificada", new String[]{ConstantesGlobais.ANO_BASE}) ) ){
					// On refusal an explanatory message follows and nothing is converted; on
					// approval a different message confirms.
					IconLoader.mostrarMensagem( DeclarationSaver.getJanelaPrincipal(), Mensagens.getMensagem("conf_muda_para_dec_simplificada_1") );
					executaConversao = false;
				}else{
					IconLoader.mostrarMensagem( DeclarationSaver.getJanelaPrincipal(), Mensagens.getMensagem("conf_muda_para_dec_simplificada_2") );
				}
			}
		}
		if ( executaConversao ){
			if ( doacaoEstatuto ) {
				// Donations are cleared only after every prompt was accepted, so any refusal
				// leaves them intact.
				declaracaoIRPF.getColecaoEstatutoCriancaAdolescente().clear();				
			}
		}
		return executaConversao;
	}
	private boolean verificarPrejuizoAcompensarARouImpostoExterior() {
		boolean ret = false;
		// Returns true if, in Brazil or abroad, the taxable rural result is negative, or the loss
		// to offset or the prior-year loss is above zero. Tax paid abroad above zero also counts.
		// For example, a Brazilian result of -100,00 alone sets it. Values are compared against
		// the string "0,00".
		if ( this.declaracaoIRPF.getIdentificadorDeclaracao().isCompleta() )
			if ( this.declaracaoIRPF.getAtividadeRural().getBrasil().getApuracaoResultado().getResultadoTributavel().comparacao( "<", "0,00" ) || this.declaracaoIRPF.getAtividadeRural().getBrasil().getApuracaoResultado().getPrejuizoCompensar().comparacao( ">", "0,00" ) || this.declaracaoIRPF.getAtividadeRural().getBrasil().getApuracaoResultado().getPrejuizoExercicioAnterior().comparacao( ">", "0,00" ) )
				ret = true;
			else if ( this.declaracaoIRPF.getAtividadeRural().getExterior().getApuracaoResultado().getResultadoTributavel().comparacao( "<", "0,00" ) || this.declaracaoIRPF.getAtividadeRural().getExterior().getApuracaoResultado().getPrejuizoCompensar().comparacao( ">", "0,00" ) || this.declaracaoIRPF.getAtividadeRural().getExterior().getApuracaoResultado().getPrejuizoExercicioAnterior().comparacao( ">", "0,00" ) )
				ret = true;
			else if ( this.declaracaoIRPF.getImpostoPago().getImpostoPagoExterior().comparacao( ">", "0,00" ) )
				ret = true;
		return ret;
	}
	/**
	 * Verificar Doações ao Estatuto da Criança e Adolescente para perguntar se realmente quer converter a declaração de Completa para Simplificada
	 * @return True - Se possui itens nessa ficha. False - Se não contém
	 */
	private boolean verificarDoacoesEstatutoCriancaAdolescente(){
		boolean existem = false;
		// A simplified declaration always yields false here.
		if (this.declaracaoIRPF.getIdentificadorDeclaracao().isCompleta())
			if (!this.declaracaoIRPF.getColecaoEstatutoCriancaAdolescente().itens().isEmpty())
				existem = true;
		return existem;
	}
	
	@Override
	public void executarAcao(ActionEvent event) {
		boolean mesmoTipo = false;
		// If a radio item's value equals the current type's string, the user picked the current
		// type again and nothing happens. A null event or any other source goes on to
		// confirmation.
		if ( event != null && event.getSource() instanceof PPGDRadioItem ){
			PPGDRadioItem itemSource = (PPGDRadioItem)event.getSource(); 
			if ( itemSource.getValorSelecionadoTrue().equals( this.declaracaoIRPF.getIdentificadorDeclaracao().getTipoDeclaracao().asString() ) ){
				mesmoTipo = true;
			}
		}
		if ( !mesmoTipo ){
    		if ( this.executaConfirmacao() ){
    			QuickPrintChecker.converter( this.declaracaoIRPF );
    		}
		}
	}
}
