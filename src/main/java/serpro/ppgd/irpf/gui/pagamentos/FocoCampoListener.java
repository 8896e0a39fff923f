package serpro.ppgd.irpf.gui.pagamentos;

import classes.Mensagens;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import serpro.ppgd.irpf.pagamentos.Pagamento;

/**
 * Listener do painel de detalhe de pagamentos. Responsável por evento que
 * ocorre sempre que o campo perde o foco ou recupera o foco para que sejam
 * acionadas ações relacionadas a isso ocorrer.
 */

final class FocoCampoListener implements FocusListener {
    /** Painel de detalhe de pagamentos */
    private PainelPagamentosDetalhe painel;

    /**
     * Construtor da classe.
     *
     * @param pagamentos
     */
    FocoCampoListener(PainelPagamentosDetalhe pagamentos) {
        painel = pagamentos;
    }

    /**
     * Ação associada ao evento de recuperação de foco. Se não houver dados
     * informados no campo, deve ser exibida a informação correspondente com
     * dado complementar para o usuário.
     *
     * @param evt
     *            Evento de foco
     */
    @Override
    public final void focusGained(FocusEvent evt) {
        // The hint is shown only while the beneficiary field is empty. A filled field leaves the
        // label hidden.
        if (painel.campoBeneficiario.getInformacao().getConteudoFormatado().equals("")) {
            painel.labelInfoListagem.setVisible(true);
            // A tooltip is set only for the alimentando and dependente types. For any other type
            // the label is shown with its current tooltip, which focusLost leaves empty.
            if (painel.getPagamento().getTipo().asString().equals(Pagamento.TIPO_ALIMENTANDO)) {
                painel.labelInfoListagem.setToolTipText(Mensagens.getMensagem("info_listagem",
                        new String[] { "Alimentandos" }));
            } else if (painel.getPagamento().getTipo().asString().equals(Pagamento.TIPO_DEPENDENTE)) {
                painel.labelInfoListagem.setToolTipText(Mensagens.getMensagem("info_listagem",
                        new String[] { "Dependentes" }));
            }
        }
    }

    /**
     * Ao perder o foco, a informação complementar é ocultada.
     *
     * @param evt
     *            Evento de foco
     */
    @Override
    public final void focusLost(FocusEvent evt) {
        // Hiding the label and clearing its tooltip on every focus loss means the next focusGained
        // always starts from an empty tooltip.
        painel.labelInfoListagem.setVisible(false);
        painel.labelInfoListagem.setToolTipText("");
    }
}
