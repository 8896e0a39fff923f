package serpro.ppgd.irpf.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import classes.TipoDeclaracao;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.alimentandos.PainelAlimentandosDetalhe;
import serpro.ppgd.irpf.gui.alimentandos.PainelAlimentandosLista;
import serpro.ppgd.irpf.gui.conjuge.PainelConjuge;
import serpro.ppgd.irpf.gui.dependentes.PainelDependentesDetalhe;
import serpro.ppgd.irpf.gui.dependentes.PainelDependentesLista;
import serpro.ppgd.irpf.gui.herdeiros.PainelHerdeirosDetalhe;
import serpro.ppgd.irpf.gui.herdeiros.PainelHerdeirosLista;
import serpro.ppgd.irpf.gui.saida.PainelSaida;
import serpro.ppgd.irpf.herdeiros.Herdeiro;
import serpro.ppgd.negocio.Informacao;

/** The fichas of people (dependentes, alimentandos, herdeiros, cônjuge, saída) edit the open declaration. */
class FichasPessoasTest {

	private static DeclaracaoIRPF abrir(TipoDeclaracao tipo) throws Exception {
		System.setProperty("ppgd.dados", java.nio.file.Files.createTempDirectory("irpf-pessoas").toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("FULANO DE TAL");
		id.getTipoDeclaracaoAES().setConteudo(tipo.getCodigo());
		IRPFFacade.criarDeclaracao(id);
		IRPFFacade.abreDeclaracao(id);
		return IRPFFacade.getInstancia().getDeclaracao();
	}

	private static JEditCampo campo(Container painel, Informacao informacao) {
		for (Component c : painel.getComponents()) {
			if (c instanceof JEditCampo && ((JEditCampo) c).getInformacao() == informacao) {
				return (JEditCampo) c;
			}
			if (c instanceof Container) {
				JEditCampo achado = campo((Container) c, informacao);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	/** Types the text in the panel's field bound to the information and leaves it, as the user does. */
	private static JEditCampo digita(Container painel, Informacao informacao, String texto) {
		JEditCampo campo = campo(painel, informacao);
		JTextField editor = (JTextField) campo.getComponenteEditor();
		editor.setText(texto);
		for (FocusListener ouvinte : editor.getFocusListeners()) {
			ouvinte.focusLost(new FocusEvent(editor, FocusEvent.FOCUS_LOST));
		}
		return campo;
	}

	@Test
	void dependentesDigitadosNoDetalheSomamADeducao() throws Exception {
		DeclaracaoIRPF declaracao = abrir(TipoDeclaracao.AJUSTE);
		PainelDependentesLista lista = new PainelDependentesLista();
		Dependente filho = (Dependente) declaracao.getDependentes().instanciaNovoObjeto();
		declaracao.getDependentes().add(filho);
		PainelDependentesDetalhe detalhe = new PainelDependentesDetalhe(filho);
		filho.getCodigo().setConteudo("21");
		digita(detalhe, filho.getNome(), "BELTRANO DE TAL");
		digita(detalhe, filho.getDataNascimento(), "10/05/2005");
		digita(detalhe, filho.getCpfDependente(), "52998224725");
		assertEquals("10/05/2005", filho.getDataNascimento().formatado());
		assertEquals("529.982.247-25", filho.getCpfDependente().formatado());

		lista.refresh();
		assertEquals(1, lista.getOptions().getRowCount());
		assertEquals("BELTRANO DE TAL", lista.getOptions().getModel().getValueAt(0, 2));
	}

	@Test
	void alimentandosEHerdeirosDoEspolio() throws Exception {
		DeclaracaoIRPF declaracao = abrir(TipoDeclaracao.ESPOLIO);
		Alimentando alimentando = (Alimentando) declaracao.getAlimentandos().instanciaNovoObjeto();
		declaracao.getAlimentandos().add(alimentando);
		digita(new PainelAlimentandosDetalhe(alimentando), alimentando.getNome(), "MARIA ALIMENTANDA");

		Herdeiro filho = (Herdeiro) declaracao.getHerdeiros().instanciaNovoObjeto();
		declaracao.getHerdeiros().add(filho);
		PainelHerdeirosDetalhe detalhe = new PainelHerdeirosDetalhe(filho);
		digita(detalhe, filho.getNiHerdeiro(), "52998224725");
		digita(detalhe, filho.getNome(), "FILHO HERDEIRO");
		Herdeiro empresa = (Herdeiro) declaracao.getHerdeiros().instanciaNovoObjeto();
		declaracao.getHerdeiros().add(empresa);
		PainelHerdeirosDetalhe outro = new PainelHerdeirosDetalhe(empresa);
		digita(outro, empresa.getNome(), "EMPRESA LEGATARIA");
		digita(outro, empresa.getNiHerdeiro(), "11222333000181");

		assertEquals("MARIA ALIMENTANDA", new PainelAlimentandosLista().getOptions().getModel().getValueAt(0, 1));
		PainelHerdeirosLista herdeiros = new PainelHerdeirosLista();
		assertEquals(2, herdeiros.getOptions().getRowCount());
		assertEquals("11.222.333/0001-81", herdeiros.getOptions().getModel().getValueAt(1, 1));
	}

	@Test
	void conjugeESaidaDefinitiva() throws Exception {
		DeclaracaoIRPF declaracao = abrir(TipoDeclaracao.SAIDA);
		PainelConjuge conjuge = new PainelConjuge();
		digita(conjuge, declaracao.getConjuge().getCpfConjuge(), "11144477735");
		assertFalse(declaracao.getConjuge().getCpfConjuge().isValido());
		digita(conjuge, declaracao.getConjuge().getCpfConjuge(), "52998224725");
		assertEquals("52998224725", declaracao.getConjuge().getCpfConjuge().naoFormatado());

		PainelSaida saida = new PainelSaida();
		digita(saida, declaracao.getSaida().getDtCondicaoNaoResidente(), "15/06/2012");
		digita(saida, declaracao.getSaida().getNomeProcurador(), "SICRANO PROCURADOR");
		digita(saida, declaracao.getSaida().getCpfProcurador(), "11144477735");
		assertFalse(declaracao.getSaida().getCpfProcurador().isValido());
		assertEquals("15062012", declaracao.getSaida().getDtCondicaoNaoResidente().naoFormatado());
		assertEquals("SICRANO PROCURADOR", declaracao.getSaida().getNomeProcurador().naoFormatado());
	}
}
