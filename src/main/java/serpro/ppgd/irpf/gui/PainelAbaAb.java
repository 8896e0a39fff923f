package serpro.ppgd.irpf.gui;

/**
 * Classe abstrata base para um painel de aba.
 */
public abstract class PainelAbaAb extends PainelDemonstrativoAb implements AbaPainel {

	private static final long serialVersionUID = 1L;

	/**
	 * Construtor; o parâmetro não é utilizado.
	 * 
	 * @param tab
	 */
	public PainelAbaAb(ContainerTab tab) {
		super();
	}	
}
