/*
 * Shares one lazily created Receitanet across all holders through a static field. Each instance
 * counts its own successful sends in enviadas.
 */
package serpro.ppgd.itr.gui.dialogs;

import classes.IconLoader;
import serpro.ppgd.itr.ITRFacade;
import serpro.receitanet.Receitanet;

final class ReceitanetHolder {
	private static Receitanet receitanet = null;
	int enviadas = 0;
	
	public static Receitanet getReceitanet() {
		//se ainda não foi iniciada a receitanet, inicializar
		try {
    		if (receitanet == null) {
				receitanet = ITRFacade.getReceitanet();
			}
		}
        catch (Exception e) {
        	// On failure an error message is shown and null is returned. The field stays null, so
        	// the next call tries again.
        	IconLoader.exibirMensagemErro("110145");
        	return null;
        }

        return receitanet;
	}
}
