package serpro.ppgd.itr.gui.imovel;

import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.app.PlataformaITRPGD;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.negocio.Logico;

/** The immune-or-exempt questions: the area typed in the answer is taken and answered by Enter. */
class PainelPerguntasImuneIsentoTest {

	@Test
	void enterNaAreaRespondeAPergunta() throws Exception {
		System.setProperty("ppgd.aplicacao", "/aplicacao-itr.properties");
		Testes.pastaDados();
		new PlataformaITRPGD();
		DeclaracaoITR dec = Testes.novaItr("12345679", Logico.NAO);
		dec.getImovel().getAreaTotal().setConteudo("20,0");

		PainelPerguntasImuneIsento painel = new PainelPerguntasImuneIsento();
		for (String resposta : new String[] { Logico.LABEL_SIM, Logico.LABEL_SIM, Logico.LABEL_NAO }) {
			Testes.botao(painel, resposta).doClick();
			painel.botaoConfirmar.doClick();
		}
		JTextField area = (JTextField) painel.editResposta.getComponenteEditor();
		area.setText("25");
		area.postActionEvent();
		assertTrue(painel.textoResumo.getText().contains("25,00 ha"), painel.textoResumo.getText());
		assertTrue(painel.componentePergunta.getText().contains("motivo \"B\""), painel.componentePergunta.getText());
	}
}
