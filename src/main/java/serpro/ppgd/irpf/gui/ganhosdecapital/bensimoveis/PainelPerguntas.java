package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.negocio.Logico;

/**
 * Tab "Perguntas" of a sold property: the answers, imported from GCAP, on which the reductions and
 * the tax of the sale depend (other property, other sale, application in another home).
 */
public class PainelPerguntas extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	private final JPanel painelDados = new JPanel(new GridBagLayout());

	private JEditLogico primeiraResposta;

	public PainelPerguntas(ItemDadosBemImovel imovel) {
		comTitulo("Perguntas", caixa(painelDados));

		primeiraResposta = adicionar("Possui outro imóvel?", imovel.getIndPropriedadeOutroImov());
		adicionar("Efetuou outra alienação de imóvel nos últimos cinco anos?", imovel.getIndOutraAlienacao());
		adicionar("<html>O produto da venda foi aplicado na aquisição de imóvel residencial no prazo de 180 dias"
				+ " (art. 39 da Lei nº 11.196, de 2005)?</html>", imovel.getIndMP252());
	}

	private JEditLogico adicionar(String pergunta, Logico resposta) {
		JLabel label = new JLabel(pergunta);
		label.setFont(new Font("Arial", Font.PLAIN, 11));
		label.setForeground(new Color(89, 89, 89));
		JEditLogico campo = new JEditLogico(resposta);
		campo.setEnabled(false);
		campo.setOpaque(false);
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(5, 10, 5, 10);
		painelDados.add(label, c);
		c.gridx = 1;
		c.weightx = 0;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		painelDados.add(campo, c);
		return campo;
	}

	@Override
	public JComponent getComponent() {
		return primeiraResposta;
	}
}
