package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JFlipComponentes;
import serpro.ppgd.irpf.gui.basica.PainelDemonstrativoIf;
import serpro.ppgd.irpf.gui.gcap.PainelVazio;
import serpro.ppgd.irpf.negocio.gcap.alienacao.AlienacaoBemImovel;

/**
 * PainelCustoAquisicaoParceladoBemImovelExterior
 *	Painel de custo de aquisicao parcelada para bens situados no exterior, exibe um painel de acordo com a origem de rendimentos
 * 			(codigos 1, 2 ou 3). Caso não seja nenhum deles, será exibido um painel vazio.
 *			As informacoes serao associadas a aquisicao do bem da alienacaoBemImovel.
 */

@SuppressWarnings({"serial","unchecked"})
public class PainelCustoAquisicaoParceladoBemImovelExterior extends JPanel {

    // Shows one of three parcel-list panels for a property abroad, or an empty panel, depending on
    // the acquisition's origemRendimentos code.
    private static final long serialVersionUID = 1L;

    /**
     * Declaração do objeto de negocio de bem a que a aquisicao sera associada 
     */
    private AlienacaoBemImovel alienacaoBemImovel = null;
    private PainelListaCustoAquisicaoParceladoBemImovelExteriorMN painelCustoAquisicaoExteriorMN;
    private PainelListaCustoAquisicaoParceladoBemImovelExteriorME painelCustoAquisicaoExteriorME;
    private PainelListaCustoAquisicaoParceladoBemImovelExteriorAM painelCustoAquisicaoBemImovelExteriorAM;
	/**
	 * Painel para nao exibir nada.
	 */
    private PainelVazio painelVazio;
    private PainelDemonstrativoIf painelPai;
    private String subTitulo;
    
    /**
     * flip para alternar entre os paineis de custo de aquisicao conforme a origem de rendimentos
     */
    private JFlipComponentes flipCustoAquisicao;

    // criarSubPanels must run before initComponents, because the flip is loaded with the subpanels
    // and they must not be null.
    public PainelCustoAquisicaoParceladoBemImovelExterior(PainelDemonstrativoIf painelPai, String subTitulo, AlienacaoBemImovel alienacao) {
    	this.painelPai = painelPai;
    	this.subTitulo = subTitulo;
    	this.alienacaoBemImovel = alienacao;
    	criarSubPanels();
    	initComponents();
    }
    
    private void criarSubPanels() {
    	// Each list panel receives the result of getParcelasAquisicao() and the same alienacao.
    	painelCustoAquisicaoExteriorMN = new PainelListaCustoAquisicaoParceladoBemImovelExteriorMN(painelPai, subTitulo, alienacaoBemImovel.getBemImovel().getAquisicao().getParcelasAquisicao(), alienacaoBemImovel );
    	painelCustoAquisicaoExteriorME = new PainelListaCustoAquisicaoParceladoBemImovelExteriorME(painelPai, subTitulo, alienacaoBemImovel.getBemImovel().getAquisicao().getParcelasAquisicao(), alienacaoBemImovel );
    	painelCustoAquisicaoBemImovelExteriorAM = new PainelListaCustoAquisicaoParceladoBemImovelExteriorAM(painelPai, subTitulo, alienacaoBemImovel.getBemImovel().getAquisicao().getParcelasAquisicao(), alienacaoBemImovel );
    	this.painelVazio = new PainelVazio();	
    }
    
	// Compares the unformatted code with "1", "2" and "3". Any other value, including an empty
	// one, shows the empty panel and binds nothing. Only the panel being shown gets
	// associarInformacao.
	public void atualizaSubPainelCustoAquisicao() {
		String codigo  = this.alienacaoBemImovel.getBemImovel().getAquisicao().getOrigemRendimentos().naoFormatado();

			if ("1".equals(codigo)) {
				flipCustoAquisicao.exibeComponenteA();
				painelCustoAquisicaoExteriorMN.associarInformacao();
			} else if ("2".equals(codigo)) {
				flipCustoAquisicao.exibeComponenteB();
				painelCustoAquisicaoExteriorME.associarInformacao();
			} else if ("3".equals(codigo)) {
				flipCustoAquisicao.exibeComponenteC();
				painelCustoAquisicaoBemImovelExteriorAM.associarInformacao();
			} else {
				flipCustoAquisicao.exibeComponenteD();
			}
		
	}

	   /**
     * Método utilizado pelo Netbeans para criar os componentes da tela.
     */
    private void initComponents() {

        // The A–D order must match the branches in atualizaSubPainelCustoAquisicao: A for code 1,
        // B for 2, C for 3, and D for anything else.
        flipCustoAquisicao = new JFlipComponentes();
        flipCustoAquisicao.setComponenteA(painelCustoAquisicaoExteriorMN);
        flipCustoAquisicao.setComponenteB(painelCustoAquisicaoExteriorME);
        flipCustoAquisicao.setComponenteC(painelCustoAquisicaoBemImovelExteriorAM);
        flipCustoAquisicao.setComponenteD(painelVazio);
        
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(flipCustoAquisicao, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(flipCustoAquisicao, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
        );
    }

}
