package serpro.ppgd.itr.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import classes.IconLoader;

/**
 * Os critérios da obrigatoriedade de apresentação da DITR para o imóvel imune ou isento, como a
 * declaração os aplica (DeclaracaoITR.obrigadoDeclarar).
 */
public class PainelCriteriosImunidadeIsencao extends JPanel {

	private static final long serialVersionUID = 1L;

	public PainelCriteriosImunidadeIsencao() {
		super(new BorderLayout(0, 8));
		setBackground(new Color(240, 245, 240));
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		JEditorPane texto = new JEditorPane("text/html", "<html><body style='font-family:Arial;font-size:11pt'>"
				+ "<p>A apresentação da DITR é <b>obrigatória</b>, exceto quando, cumulativamente:</p><ul>"
				+ "<li>a declaração é original (não retificadora);</li>"
				+ "<li>o imóvel é imune ou isento do ITR, por um dos motivos A a E;</li>"
				+ "<li>não há, nas fichas do imóvel, do contribuinte e dos demais condôminos, dado diferente do informado "
				+ "na declaração do exercício anterior que não tenha sido comunicado à RFB (ou o imóvel tem mais de 50 ha);</li>"
				+ "<li>pertencendo o imóvel a condomínio, há no máximo 11 condôminos, com CPF ou CNPJ válidos.</li></ul>"
				+ "<p>Nesse caso a apresentação está <b>dispensada</b>.</p></body></html>");
		texto.setEditable(false);
		add(new JScrollPane(texto), BorderLayout.CENTER);
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		JButton fechar = new JButton("Fechar");
		fechar.addActionListener(new ActionCriteriosIsencao(this));
		botoes.add(fechar);
		add(botoes, BorderLayout.SOUTH);
	}

	void fecharActionPerformed(ActionEvent evento) {
		IconLoader.fecharPainel(this);
	}
}
